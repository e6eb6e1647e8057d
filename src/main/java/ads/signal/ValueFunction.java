package ads.signal;

/**
 * Turns a value into another value, e.g. an input's result or a caught failure.
 */
public interface ValueFunction<I, O> {
    O apply(I input);
}
