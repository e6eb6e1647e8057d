package ads.signal;

/**
 * Flags for view tracking: whether the custom check interval is on (off by default) and the
 * interval in milliseconds.
 */
public final class Flags {
    public static final BooleanFlag CUSTOM_INTERVAL_ENABLED = new BooleanFlag("gads:view_custom_interval_enabled", false);
    public static final LongFlag CUSTOM_INTERVAL = new LongFlag("gads:view_custom_interval_ms", 200L);
}
