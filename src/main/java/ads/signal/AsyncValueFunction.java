package ads.signal;

/**
 * Turns a value into a future of another value.
 */
public interface AsyncValueFunction<I, O> {
    ObservableFuture<O> apply(I input) throws Exception;
}
