package ads.signal;

import java.util.Set;

/**
 * Holds a set of listeners and calls each one back.
 */
public class ViewTrackerBase {
    public final Set listeners;

    public ViewTrackerBase(Set listeners) {
        this.listeners = listeners;
    }

    public final synchronized void notifyListeners(ListenerCallback callback) {
        for (Object listener : listeners) {
            callback.destroy(listener);
        }
    }
}
