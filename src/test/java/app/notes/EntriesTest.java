/*
 * Tests the Prefs helpers: the ad-load counter, string and boolean reads with their defaults,
 * saved values, and the date format. It also checks that NoteEntry, CaseSection and IdHolder come
 * back unchanged after a round trip through a Parcel.
 */
package app.notes;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

    @Test
    public void prefs() {
        Context c = RuntimeEnvironment.getApplication();
        // The first five calls return false, and the sixth and seventh return true.
        for (int i = 0; i < 5; i++) assertFalse(Prefs.checkAndCountAdLoad(c));
        assertTrue(Prefs.checkAndCountAdLoad(c));
        assertTrue(Prefs.checkAndCountAdLoad(c));
        // Missing keys read as "" and false.
        assertEquals("", Prefs.getString2("k", c));
        assertFalse(Prefs.getBoolean2("b", c));
        Prefs.saveString("k", "v", c);
        Prefs.saveBoolean("b", true, c);
        assertEquals("v", Prefs.getString2("k", c));
        assertTrue(Prefs.getBoolean2("b", c));
        // The date has two digits, a dash, a three-letter month with a capital first letter, a
        // dash and four digits.
        assertTrue(Prefs.getCurrentDate().matches("\\d\\d-[A-Z][a-z]{2}-\\d{4}"));
    }

    static Parcel parcel(Parcelable p) {
        Parcel out = Parcel.obtain();
        p.writeToParcel(out, 0);
        // Rewinding to position 0 lets CREATOR read the parcel from its start.
        out.setDataPosition(0);
        return out;
    }

    @Test
    public void parcels() {
        NoteEntry n = new NoteEntry();
        n.noteNo = 7;
        n.noteTitle = "t";
        n.noteBody = "b";
        n.noteDate = "d";
        NoteEntry n2 = NoteEntry.CREATOR.createFromParcel(parcel(n));
        assertEquals(7, n2.noteNo);
        assertEquals("t|b|d", n2.noteTitle + "|" + n2.noteBody + "|" + n2.noteDate);
        CaseSection s = new CaseSection();
        s.caseId = 3;
        s.sectionId = 11;
        CaseSection s2 = CaseSection.CREATOR.createFromParcel(parcel(s));
        assertEquals(3, s2.caseId);
        assertEquals(11, s2.sectionId);
        IdHolder h = new IdHolder();
        h.id = 42;
        assertEquals(42, IdHolder.CREATOR.createFromParcel(parcel(h)).id);
    }
}
