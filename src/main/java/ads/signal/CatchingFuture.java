package ads.signal;

/**
 * The input's result, except that a failure of exceptionType is replaced by the fallback's value.
 */
public final class CatchingFuture extends TransformFutureBase {
    public final Class exceptionType;

    public CatchingFuture(ObservableFuture input, Class exceptionType, ValueFunction fallback) {
        super(input, fallback);
        this.exceptionType = exceptionType;
    }

    @Override
    public final void onFailure(Throwable failure) {
        if (exceptionType.isInstance(failure)) {
            set(((ValueFunction) function).apply(failure));
        } else {
            setException(failure);
        }
    }
}
