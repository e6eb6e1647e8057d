package ads.signal;

/**
 * A task that returns a value or throws; TaskFuture runs it.
 */
public interface TaskCallable<V> {
    V call() throws Exception;
}
