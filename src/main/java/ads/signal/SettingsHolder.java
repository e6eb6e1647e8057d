package ads.signal;

/**
 * Holds the signal settings once they are known; null until then.
 */
public final class SettingsHolder {
    public SignalSettings signalSettings;
}
