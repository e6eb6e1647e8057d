/*
 * Tests logEvent: a null event name logs nothing and returns false, and a named event is logged as
 * "name@" plus the elapsed realtime, then its arguments joined by commas.
 */
package ads.signal;

import static org.junit.Assert.*;

import android.os.SystemClock;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogEventTest {
    @Test
    public void logEvent() {
        EventLogger log = new EventLogger();
        assertFalse(Curve25519Ops.logEvent(log, null, "x"));
        assertTrue(Curve25519Ops.logEvent(log, new EventName("load"), "a", "b"));
        // Under Robolectric the clock does not move on its own, so the expected time matches the
        // one logEvent read.
        assertEquals(List.of("load@" + SystemClock.elapsedRealtime() + " a,b"), log.events);
    }
}
