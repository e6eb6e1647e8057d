package ads.signal;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

/**
 * The list of the input futures' values in order, with null for an input that failed.
 */
public final class CollectingFuture extends AbstractFuture<Object> implements ObservableFuture<Object> {
    public CollectingFuture(ReadOnlyList futures) {
        setFuture(Futures.successfulAsList((Iterable) futures));
    }
}
