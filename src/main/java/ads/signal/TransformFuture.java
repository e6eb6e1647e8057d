package ads.signal;

/**
 * Completes with the function applied to the input's value; a failed input fails it.
 */
public final class TransformFuture extends TransformFutureBase {
    public TransformFuture(ObservableFuture input, ValueFunction function) {
        super(input, function);
    }

    @Override
    public final void onValue(Object value) {
        set(((ValueFunction) function).apply(value));
    }
}
