package ads.signal;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each recorded event as one line: name, time in ms and the parameters, e.g. "load@1500 a,b".
 */
public final class EventLogger {
    public final List<String> events = new ArrayList<>();

    public final synchronized void record(EventName eventName, long timeMs, String... params) {
        events.add(eventName.name + "@" + timeMs + " " + String.join(",", params));
    }
}
