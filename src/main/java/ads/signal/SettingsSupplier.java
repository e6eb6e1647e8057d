/*
 * Each get returns a fresh snapshot of the holder's current signal settings, or null while the
 * holder has none.
 */
package ads.signal;

public final class SettingsSupplier implements ValueSupplier {
    public final SettingsHolder settings;

    public SettingsSupplier(SettingsHolder holder){
        settings = holder;
    }

    @Override
    public final Object get() {
        SignalSettings signalsSettings = settings.signalSettings;
        if (signalsSettings == null) {
            return null;
        }
        return signalsSettings.snapshot();
    }
}
