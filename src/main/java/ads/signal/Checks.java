package ads.signal;

/**
 * Argument checks. The constructor's value is not kept; the checks are static.
 */
public final class Checks {
    public Checks(Object unused) {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
