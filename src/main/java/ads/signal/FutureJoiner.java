package ads.signal;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

/**
 * The list of the input futures' values in order. With allMustSucceed it fails as soon as one
 * input fails; without it a failed input gives null.
 */
public final class FutureJoiner extends AbstractFuture<Object> implements ObservableFuture<Object> {
    public FutureJoiner(boolean allMustSucceed, ReadOnlyList futures) {
        setFuture(allMustSucceed ? Futures.allAsList((Iterable) futures) : Futures.successfulAsList((Iterable) futures));
    }
}
