package ads.signal;

/**
 * The name under which an event is recorded.
 */
public final class EventName {
    public final String name;

    public EventName(String name) {
        this.name = name;
    }
}
