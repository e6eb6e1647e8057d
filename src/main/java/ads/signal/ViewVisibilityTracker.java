/*
 * Keeps one exposure monitor per tracked view and sets each monitor's interval, using a
 * flag-driven value when custom intervals apply. Monitors report to this tracker, which forwards
 * each event to its listeners. Views are held weakly, so monitors of collected views drop out.
 */
package ads.signal;

import android.content.Context;
import android.view.View;

import client.FlagStore;
import util.IntervalHolder;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewVisibilityTracker extends ViewTrackerBase implements ViewEventListener {
    public final Context context;
    public final AdConfiguration config;

    /**
     * Calling again for a view reuses its monitor and only re-applies the interval. The custom
     * interval is used only when the configuration asks for it and the flag enables it; otherwise
     * the default is written, under the holder's lock in both cases.
     */
    public final synchronized void trackView(View view){
        ViewExposureMonitor monitor = trackedViews.get(view);
        if (monitor == null) {
            monitor = new ViewExposureMonitor(context, view);
            monitor.addListener(this);
            trackedViews.put(view, monitor);
        }
        if(config.usesCustomInterval){
            if ((Boolean) FlagStore.INSTANCE.reader.get(Flags.CUSTOM_INTERVAL_ENABLED)) {
                long interval = (Long) FlagStore.INSTANCE.reader.get(Flags.CUSTOM_INTERVAL);
                IntervalHolder intervalHolder = monitor.intervalHolder;
                synchronized (intervalHolder.lock) {
                    intervalHolder.interval = interval;
                    // Returning inside the synchronized block still releases the lock and skips
                    // writing the default.
                    return;
                }
            }
        }
        IntervalHolder intervalHolder = monitor.intervalHolder;
        synchronized (intervalHolder.lock) {
            intervalHolder.interval = ViewExposureMonitor.DEFAULT_INTERVAL;
        }
    }
    /**
     * Weak keys let a view be garbage collected while it is tracked, and its monitor goes with it.
     */
    public final WeakHashMap<View, ViewExposureMonitor> trackedViews;

    public ViewVisibilityTracker(Context context, Set set, AdConfiguration config) {
        super(set);
        this.trackedViews = new WeakHashMap<>(1);
        this.context = context;
        this.config = config;
    }

    @Override // ads.signal.ViewEventListener
    public final synchronized void onEvent(ViewEvent event) {
        notifyListeners(new EventDispatch(event, 5));
    }
}
