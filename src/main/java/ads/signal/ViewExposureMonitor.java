package ads.signal;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import util.IntervalHolder;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches one view before each frame is drawn, at most once an interval, and tells its listeners
 * when the share of the view on screen changes. The first check always tells them. The view is
 * held weakly, so a tracker's weak key for it can still go.
 */
public final class ViewExposureMonitor implements ViewTreeObserver.OnPreDrawListener {
    /** Milliseconds between checks unless another interval is set. */
    public static final long DEFAULT_INTERVAL = 1000;
    public final IntervalHolder intervalHolder = new IntervalHolder();
    public final CopyOnWriteArrayList<ViewEventListener> listeners = new CopyOnWriteArrayList<>();
    public final WeakReference<View> view;
    public long nextCheckMs;
    public float lastExposure = -1;

    public ViewExposureMonitor(Context context, View view) {
        this.view = new WeakReference<>(view);
        intervalHolder.interval = DEFAULT_INTERVAL;
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    public final void addListener(ViewEventListener listener) {
        listeners.add(listener);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.view.get();
        long now = SystemClock.uptimeMillis();
        if (view == null || now < nextCheckMs) {
            return true;
        }
        synchronized (intervalHolder.lock) {
            nextCheckMs = now + intervalHolder.interval;
        }
        Rect rect = new Rect();
        float area = (float) view.getWidth() * view.getHeight();
        float exposure = 0;
        if (area > 0 && view.isShown() && view.getGlobalVisibleRect(rect)) {
            exposure = (float) rect.width() * rect.height() / area;
        }
        if (exposure != lastExposure) {
            lastExposure = exposure;
            ViewEvent event = new ViewEvent(view, exposure);
            for (ViewEventListener listener : listeners) {
                listener.onEvent(event);
            }
        }
        return true;
    }
}
