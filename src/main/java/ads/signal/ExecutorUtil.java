package ads.signal;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorUtil {
    /**
     * Runs tasks on executor; when it rejects a task, the future fails with the rejection instead
     * of never completing.
     */
    public static Executor wrapExecutor(Executor executor, TransformFutureBase future) {
        return task -> {
            try {
                executor.execute(task);
            } catch (RejectedExecutionException e) {
                future.fail(e);
            }
        };
    }
}
