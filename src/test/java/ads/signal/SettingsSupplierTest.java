/*
 * Tests that SettingsSupplier returns null before any settings exist, then returns a snapshot of
 * the values that later changes do not alter.
 */
package ads.signal;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class SettingsSupplierTest {
    @Test
    public void getsSnapshot() {
        SettingsHolder h = new SettingsHolder();
        SettingsSupplier s = new SettingsSupplier(h);
        assertNull(s.get());
        h.signalSettings = new SignalSettings();
        h.signalSettings.values.put("a", 1);
        Object snap = s.get();
        // This put comes after get, so the snapshot must still hold only "a".
        h.signalSettings.values.put("b", 2);
        assertEquals(Map.of("a", 1), snap);
    }
}
