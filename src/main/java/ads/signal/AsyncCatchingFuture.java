package ads.signal;

/**
 * The input's result, except that a failure of exceptionType is replaced by the fallback's future.
 */
public final class AsyncCatchingFuture extends TransformFutureBase {
    public final Class exceptionType;

    public AsyncCatchingFuture(ObservableFuture input, Class exceptionType, AsyncValueFunction fallback) {
        super(input, fallback);
        this.exceptionType = exceptionType;
    }

    @Override
    public final void onFailure(Throwable failure) throws Exception {
        if (exceptionType.isInstance(failure)) {
            setFuture(((AsyncValueFunction) function).apply(failure));
        } else {
            setException(failure);
        }
    }
}
