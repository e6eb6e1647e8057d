package ads.signal;

/**
 * Completes as the future that the function returns for the input's value.
 */
public final class AsyncTransformFuture extends TransformFutureBase {
    public AsyncTransformFuture(ObservableFuture input, AsyncValueFunction function) {
        super(input, function);
    }

    @Override
    public final void onValue(Object value) throws Exception {
        setFuture(((AsyncValueFunction) function).apply(value));
    }
}
