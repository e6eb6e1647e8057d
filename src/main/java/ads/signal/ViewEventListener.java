package ads.signal;

/**
 * Told when a tracked view's exposure changes.
 */
public interface ViewEventListener {
    void onEvent(ViewEvent event);
}
