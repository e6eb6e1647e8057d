/*
 * A flag holding a long default, such as the custom view interval.
 */
package ads.signal;

public final class LongFlag extends FlagDefinition {
    public LongFlag(String key, long defaultValue) {
        super(key, defaultValue);
    }
}
