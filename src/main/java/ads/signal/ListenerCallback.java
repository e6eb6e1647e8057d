package ads.signal;

/**
 * Called once for each listener, e.g. to hand it an event or tell it that its source is gone.
 */
public interface ListenerCallback {
    void destroy(Object listener);
}
