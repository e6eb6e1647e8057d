package ads.signal;

/**
 * A flag: its key and the value it has until another is set.
 */
public class FlagDefinition {
    public final String key;
    public final Object defaultValue;

    public FlagDefinition(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static FlagDefinition ofString(String key, String defaultValue) {
        return new FlagDefinition(key, defaultValue);
    }

    public static FlagDefinition ofBoolean(String key, boolean defaultValue) {
        return new BooleanFlag(key, defaultValue);
    }
}
