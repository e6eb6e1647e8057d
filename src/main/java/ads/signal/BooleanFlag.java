/*
 * A flag holding a boolean default; FlagDefinition.ofBoolean returns one.
 */
package ads.signal;

public final class BooleanFlag extends FlagDefinition {
    public BooleanFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
