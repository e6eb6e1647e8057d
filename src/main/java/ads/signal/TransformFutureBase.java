package ads.signal;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

/**
 * Runs as a listener of its input: by default it takes the input's value or failure, and
 * subclasses replace the value (transforms) or the failure (catching futures) through function.
 */
public abstract class TransformFutureBase extends AbstractFuture<Object> implements ObservableFuture<Object>, Runnable {
    public final ObservableFuture input;
    public final Object function;

    public TransformFutureBase(ObservableFuture input, Object function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public final void run() {
        // A cancelled input cancels this future too.
        if (input.isCancelled()) {
            setFuture(input);
            return;
        }
        try {
            Object value;
            try {
                value = Futures.getDone(input);
            } catch (ExecutionException e) {
                onFailure(e.getCause());
                return;
            }
            onValue(value);
        } catch (Throwable t) {
            setException(t);
        }
    }

    public void onValue(Object value) throws Exception {
        set(value);
    }

    public void onFailure(Throwable failure) throws Exception {
        setException(failure);
    }

    // Public so that ExecutorUtil can fail the future when the executor rejects it.
    public final boolean fail(Throwable failure) {
        return setException(failure);
    }
}
