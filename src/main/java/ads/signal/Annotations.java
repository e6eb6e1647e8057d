package ads.signal;

import java.util.Map;

/**
 * Name-value annotations carried with a keyset.
 */
public final class Annotations {
    public final Map<String, String> values;

    public Annotations(Map<String, String> values) {
        this.values = values;
    }
}
