package ads.signal;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Listener of a done future that hands its value or failure to the callback.
 */
public final class CallbackRunnable implements Runnable {
    public final Future future;
    public final ResultCallback callback;
    // The caller's listener kind; kept as given, every kind reports the same way.
    public final int kind;

    public CallbackRunnable(Future future, ResultCallback callback, int kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            // e.g. CancellationException for a cancelled future.
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
