package ads.signal;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Runs its task when executed and completes with the task's value or the exception it threw.
 */
public final class TaskFuture extends AbstractFuture<Object> implements ObservableFuture<Object>, Runnable {
    public final TaskCallable task;

    public TaskFuture(TaskCallable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // A future cancelled before it ran does not run the task.
        if (isDone()) {
            return;
        }
        try {
            set(task.call());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
