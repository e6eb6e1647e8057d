/*
 * Tests that ViewVisibilityTracker keeps one ViewExposureMonitor per view and uses the flag
 * interval only when its AdConfiguration allows it. It also checks that exposure events reach
 * listeners no faster than that interval. Events are driven by idling the main looper and by
 * dispatching pre-draw passes, with sleeps between them.
 */
package ads.signal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import client.FlagStore;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewVisibilityTrackerTest {
    /**
     * Reads the interval of the monitor stored for v; the tracker must already track v.
     */
    static long interval(ViewVisibilityTracker t, View v) {
        return ((ViewExposureMonitor) t.trackedViews.get(v)).intervalHolder.interval;
    }

    @Test
    public void trackView() {
        Activity a = Robolectric.setupActivity(Activity.class);
        View v = new View(a);
        a.setContentView(v);
        List<ViewEvent> ev = new ArrayList<>();
        Set<Object> set = new HashSet<>();
        set.add((ViewEventListener) ev::add);
        ViewVisibilityTracker t = new ViewVisibilityTracker(a, set, new AdConfiguration(true));
        t.trackView(v);
        Object m = t.trackedViews.get(v);
        assertEquals(ViewExposureMonitor.DEFAULT_INTERVAL, interval(t, v));
        Map<String, Object> flags = FlagStore.INSTANCE.reader.values;
        // The flags are set in the shared FlagStore singleton, so they are cleared before the
        // event checks.
        flags.put(Flags.CUSTOM_INTERVAL_ENABLED.key, true);
        flags.put(Flags.CUSTOM_INTERVAL.key, 50L);
        t.trackView(v);
        // Tracking the same view again reuses its monitor and only updates the interval, to 50.
        assertSame(m, t.trackedViews.get(v));
        assertEquals(50, interval(t, v));
        ViewVisibilityTracker off = new ViewVisibilityTracker(a, new HashSet(), new AdConfiguration(false));
        off.trackView(v);
        // With AdConfiguration false the default interval stays, even though the flags are still
        // set.
        assertEquals(ViewExposureMonitor.DEFAULT_INTERVAL, interval(off, v));
        flags.clear();

        // Idling the main looper runs the first check, which reports the fully shown view with
        // exposure 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, ev.get(0).exposure, 0);
        ViewTreeObserver o = v.getViewTreeObserver();
        v.setTranslationX(v.getWidth() / 2f);
        o.dispatchOnPreDraw();
        // The 50 ms interval has not passed since the last event, so this pass adds nothing.
        assertEquals(1, ev.size());
        SystemClock.sleep(50);
        o.dispatchOnPreDraw();
        // Half the view is shifted off screen, so exposure is 0.5.
        assertEquals(0.5f, ev.get(1).exposure, 0);
        v.setVisibility(View.INVISIBLE);
        SystemClock.sleep(50);
        o.dispatchOnPreDraw();
        SystemClock.sleep(50);
        o.dispatchOnPreDraw();
        // Two more passes, 50 ms apart, after the view is hidden add exactly one event, with
        // exposure 0.
        assertEquals(3, ev.size());
        assertEquals(0f, ev.get(2).exposure, 0);
        assertSame(v, ev.get(2).view);
    }
}
