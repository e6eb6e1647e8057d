package ads.signal;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that has already failed with the given throwable.
 */
public final class FailedFuture extends AbstractFuture<Object> implements ObservableFuture<Object> {
    public FailedFuture(Throwable failure) {
        setException(failure);
    }
}
