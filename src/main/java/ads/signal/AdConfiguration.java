package ads.signal;

/**
 * An ad's configuration: whether its views may be checked at the flagged custom interval.
 */
public final class AdConfiguration {
    public final boolean usesCustomInterval;

    public AdConfiguration(boolean usesCustomInterval) {
        this.usesCustomInterval = usesCustomInterval;
    }
}
