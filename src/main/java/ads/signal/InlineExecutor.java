package ads.signal;

/**
 * Holds the shared executor that runs each task at once on the calling thread.
 */
public final class InlineExecutor {
    public static final DirectExecutor INSTANCE = new DirectExecutor(0);
}
