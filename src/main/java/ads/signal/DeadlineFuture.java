package ads.signal;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeoutException;

/**
 * The input's result, or a TimeoutException when the timer fires first, which then cancels the
 * input.
 */
public final class DeadlineFuture extends AbstractFuture<Object> implements ObservableFuture<Object> {
    public final ObservableFuture input;
    public ScheduledFuture timer;

    public DeadlineFuture(ObservableFuture input) {
        this.input = input;
    }

    // Run by DeadlineTask, on the timer or when the input completes; the first call decides.
    public final void settle() {
        if (input.isDone()) {
            setFuture(input);
        } else if (setException(new TimeoutException("Timed out: " + input))) {
            input.cancel(true);
        }
    }

    @Override
    protected final void afterDone() {
        // Once done, a pending timer has nothing left to do.
        ScheduledFuture pending = timer;
        if (pending != null) {
            pending.cancel(false);
        }
    }
}
