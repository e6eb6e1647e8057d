package ads.signal;

import android.content.Context;
import android.view.View;

import client.FlagStore;
import util.IntervalHolder;

import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps one ViewExposureMonitor per view and forwards its events to this tracker's listeners.
 */
public final class ViewVisibilityTracker extends ViewTrackerBase implements ViewEventListener {
    public final Context context;
    public final AdConfiguration config;

    public final synchronized void trackView(View view){
        // A repeat call reuses the existing monitor, but its interval is set again on every call.
        ViewExposureMonitor tracker = (ViewExposureMonitor) trackedViews.get(view);
        if (tracker == null) {
            tracker = new ViewExposureMonitor(context, view);
            tracker.addListener(this);
            trackedViews.put(view, tracker);
        }
        // The custom interval applies only when the config asks for it and the flag is on.
        // Otherwise the default is used.
        if(config.usesCustomInterval){
            BooleanFlag ADS_INTERVAL = Flags.CUSTOM_INTERVAL_ENABLED;
            FlagStore instance = FlagStore.INSTANCE;
            if((Boolean) instance.reader.get(ADS_INTERVAL)) {
                LongFlag ADS_KEY = Flags.CUSTOM_INTERVAL;
                long interval = (Long) instance.reader.get(ADS_KEY);
                IntervalHolder trackerStorage = tracker.intervalHolder;
                    synchronized (trackerStorage.lock) {
                        trackerStorage.interval = interval;
                        return;
                    }
            }
        }
        IntervalHolder trackerStorage = tracker.intervalHolder;
        long interval = ViewExposureMonitor.DEFAULT_INTERVAL;
            synchronized (trackerStorage.lock) {
                trackerStorage.interval = interval;
            }
    }
    /**
     * Weak keys let a view's entry go once the view is no longer strongly reachable.
     */
    public final WeakHashMap trackedViews;

    public ViewVisibilityTracker(Context context, Set set, AdConfiguration config) {
        super(set);
        this.trackedViews = new WeakHashMap(1);
        this.context = context;
        this.config = config;
    }

    @Override // ads.signal.ViewEventListener
    public final synchronized void onEvent(ViewEvent event) {
        notifyListeners(new EventDispatch(event, 5));
    }
}
