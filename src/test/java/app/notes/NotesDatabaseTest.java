/*
 * Runs NotesDatabase under Robolectric against the data it ships with, covering notes, search,
 * chapters, favourites, case navigation, the UI tables and the notes licence across an upgrade.
 * Note and favourite ids are chapter serial numbers, as the section titles returned for notes 3
 * and 7 show. titles flattens a result list so that one assertion checks both order and content.
 */
package app.notes;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotesDatabaseTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own
     * NotesDatabase object.
     */
    final NotesDatabase db = new NotesDatabase(RuntimeEnvironment.getApplication());

    /**
     * Each title is followed by a semicolon, so two notes give "Year;Scope;" and an empty list
     * gives "". Any entry that is not a NoteEntry is cast to ChapterEntry, so any other type
     * throws ClassCastException.
     */
    static String titles(List<?> l) {
        String s = "";
        for (Object o : l) s += o instanceof NoteEntry ? ((NoteEntry) o).noteTitle + ";" : ((ChapterEntry) o).sectionName + ";";
        return s;
    }

    @Test
    public void notes() throws Exception {
        db.insertNote(7, "Scope", "Covers income", "01-Jan-2024");
        db.insertNote(3, "Year", "Previous year", "02-Feb-2024");
        // The update goes by id and changes only the body, so the count stays 2 and the title
        // stays Scope.
        db.updateNote(7, "Covers all income");
        assertEquals(2, db.countNotes());
        // Year comes first although Scope was inserted first, so the list is not in insertion
        // order.
        assertEquals("Year;Scope;", titles(db.getAllNotes()));
        assertEquals("Covers all income", ((NoteEntry) db.getNoteById(7).get(0)).noteBody);
        // The query matches "Covers all income" across a space and regardless of case.
        assertEquals("Scope;", titles(db.searchNotes("ALL INC")));
        // The query matches the date "02-Feb-2024", so the search also looks at the date.
        assertEquals("Year;", titles(db.searchNotes("feb")));
        // None of note 7's title, body or date contains "x7", yet note 7 is expected back.
        assertEquals("Scope;", titles(db.searchNotes("x7")));
        db.insertNote(9, "Meeting", "Filed", "16-12-2026 10:30:15");
        // A timestamp with spaces and colons must match as given. The note is deleted next, so the
        // chapter list below sees only notes 3 and 7.
        assertEquals("Meeting;", titles(db.searchNotes("16-12-2026 10:30:15")));
        db.deleteNote(9);
        assertEquals("2. Definitions;5. Scope of total income;", titles(db.getNoteChapters()));
        assertEquals("1961-43", ((ChapterEntry) db.getNoteChapters().get(0)).actId);
        db.deleteNote(3);
        assertEquals(1, db.countNotes());
        // A deleted id gives an empty list, not null.
        assertTrue(db.getNoteById(3).isEmpty());
    }

    @Test
    public void searchChapters() throws Exception {
        // The query matches Chapter II's name regardless of case, so its heading and each section
        // that shares that chapter name come back in serial order.
        assertEquals("Chapter II - Basis of charge;4. Charge of income-tax;5. Scope of total income;6. Residence in India;",
                titles(db.searchChapters("basis OF")));
        assertTrue(db.searchChapters("voluntary contributions").isEmpty());
    }

    @Test
    public void favourites() throws Exception {
        db.setFavorite(7, true);
        db.setFavorite(11, true);
        // Setting the flag to false clears the one set just before, so only 7 is left.
        db.setFavorite(11, false);
        assertEquals(1, db.getIsFav(7));
        assertEquals(0, db.getIsFav(11));
        assertEquals(1, db.countFavorites());
        // Favourite 7 resolves to the same section as note 7.
        assertEquals("5. Scope of total income;", titles(db.getFavoriteChapters()));
    }

    @Test
    public void chapters() throws Exception {
        ChapterEntry c = db.getChapter(6);
        assertEquals(6, c.srNo);
        assertEquals("II", c.chapterNo);
        assertEquals("Basis of charge", c.chapterName);
        assertEquals("4. Charge of income-tax", c.sectionName);
        CipherUtil u = new CipherUtil();
        // The description is stored encrypted, and only the matching key gives the plain text.
        assertTrue(u.decrypt("DES_KEY_PLACEHOLDER", c.description).startsWith("Income-tax is charged"));
        // A wrong key, a null key or null data each give null instead of throwing.
        assertNull(u.decrypt("WRONGKEY", c.description));
        assertNull(u.decrypt(null, c.description));
        assertNull(u.decrypt("DES_KEY_PLACEHOLDER", null));
        // An unknown serial still gives an entry, with a null sectionName.
        assertNull(db.getChapter(99).sectionName);
        String[] names = db.getSectionNames();
        // Headings and sections are listed together in serial order, with chapter rows at indexes
        // 0 and 8.
        assertEquals(12, names.length);
        assertEquals("Chapter I - Preliminary", names[0]);
        assertEquals("2. Definitions", names[2]);
        assertEquals("Chapter III - Incomes which do not form part of total income", names[8]);
    }

    @Test
    public void cases() throws Exception {
        CaseSection last = (CaseSection) db.getActMaps().get(2);
        assertEquals(3, last.caseId);
        assertEquals(11, last.sectionId);
        // The next case after case 2 is in section 11 and the previous one is in section 6. Past
        // the last case or before the first, the answer is 0.
        assertEquals(11, db.findNextCase(2));
        assertEquals(6, db.findPreviousCase(2));
        assertEquals(0, db.findNextCase(3));
        assertEquals(0, db.findPreviousCase(1));
        CaseEntry e = (CaseEntry) db.getAllCaseDescriptions().get(2);
        assertEquals(3, e.srNo);
        assertTrue(e.caseDescription.contains("Manufacturers' Association"));
        // Adds case 4 with no description and case 5 with text that the key is expected not to
        // decrypt.
        db.getWritableDatabase().execSQL("INSERT INTO UICase VALUES (?, ?), (?, ?)", new Object[]{4, null, 5, "bm90IERFUw=="});
        List<?> all = db.getAllCaseDescriptions();
        // Both bad rows come back with null descriptions, and the rest of the list still loads.
        assertNull(((CaseEntry) all.get(3)).caseDescription);
        assertNull(((CaseEntry) all.get(4)).caseDescription);
    }

    @Test
    public void uiTables() throws Exception {
        String maps = "";
        for (Object o : db.getUiMaps()) maps += ((UiMapEntry) o).map;
        // One digit per serial: 0 at serials 1, 5 and 9, the same ids that the level-0 node list
        // holds.
        assertEquals("011101110111", maps);
        List<?> levels = db.getFancyAdapterLevels();
        assertEquals(1, ((FancyLevelEntry) levels.get(1)).level);
        assertEquals("1,5,9", ((FancyLevelEntry) levels.get(0)).nodeIds);
        assertEquals("2,3,4,6,7,8,10,11,12", ((FancyLevelEntry) levels.get(1)).nodeIds);
    }

    @Test
    public void licenceAndUpgrade() throws Exception {
        assertFalse(db.hasNotesLicense());
        db.setNotesLicense(true);
        assertTrue(db.hasNotesLicense());
        db.insertNote(5, "k", "kept", "d");
        SQLiteDatabase w = db.getWritableDatabase();
        // After the License table is dropped, the upgrade from 1 to 2 must create it again and
        // leave the notes in place.
        w.execSQL("DROP TABLE License");
        db.onUpgrade(w, 1, 2);
        w.close();
        assertEquals("kept", ((NoteEntry) db.getNoteById(5).get(0)).noteBody);
        assertFalse(db.hasNotesLicense());
        db.setNotesLicense(true);
        assertTrue(db.hasNotesLicense());
    }
}
