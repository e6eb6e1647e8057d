package ads.signal;

/**
 * Wraps an Error that a future failed with.
 */
public final class ExecutionFailure extends Error {
    public ExecutionFailure(Error cause) {
        super(cause);
    }
}
