package ads.signal;

import java.util.concurrent.Executor;

/**
 * Runs each task on the calling thread.
 */
public final class DirectExecutor implements Executor {
    // The caller's executor kind; kept as given, every kind runs tasks the same way.
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable task) {
        task.run();
    }
}
