package ads.signal;

/**
 * Hands one event to each listener it is called with. The kind (5 for an exposure change) does
 * not change how the event is handed on.
 */
public final class EventDispatch implements ListenerCallback {
    public final ViewEvent event;

    public EventDispatch(ViewEvent event, int kind) {
        this.event = event;
    }

    @Override // ads.signal.ListenerCallback
    public final void destroy(Object listener) {
        ((ViewEventListener) listener).onEvent(event);
    }
}
