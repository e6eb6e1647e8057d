package ads.signal;

import java.util.HashMap;
import java.util.Map;

/**
 * Signal settings by name. A snapshot is a copy that later changes do not reach.
 */
public final class SignalSettings {
    public final Map<String, Object> values = new HashMap<>();

    public final Map<String, Object> snapshot() {
        return new HashMap<>(values);
    }
}
