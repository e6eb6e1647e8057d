package ads.signal;

/**
 * Wraps a non-Error cause that a future failed with, so it can be thrown unchecked.
 */
public final class UncheckedFailure extends RuntimeException {
    public UncheckedFailure(Throwable cause) {
        super(cause);
    }
}
