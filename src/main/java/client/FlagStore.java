package client;

import ads.signal.FlagDefinition;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process's flags. A flag reads as its default until a value is set for its key.
 */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final Reader reader = new Reader();

    public static final class Reader {
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        public final Object get(FlagDefinition flag) {
            return values.getOrDefault(flag.key, flag.defaultValue);
        }
    }
}
