/*
 * Reads and writes an SQLite database of personal notes, an act's chapters and sections,
 * case-to-section links and several UI tables. Each data method gets a writable database into the
 * shared static field and runs one SQL statement. It turns any result rows into the returned
 * value, often through readNote, readChapter or readActMap, then closes the cursor and the
 * database. Chapter fields are decrypted through CipherUtil, while UI maps, level ids and case
 * descriptions are Base64-decoded and DES-decrypted inline with javax.crypto. onUpgrade applies a
 * bundled asset script line by line.
 */
package app.notes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;

import c8.DbOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class NotesDatabase extends DbOpenHelper {

    /**
     * Shared by every instance: each method reassigns it from getWritableDatabase and closes it
     * before a normal return, so no connection stays open between calls.
     */
    public static SQLiteDatabase database;
    /**
     * Kept for onUpgrade, which opens its upgrade script from this context's assets.
     */
    public Context context;

    public NotesDatabase(Context context) {

        super(context);

        this.context = context;

    }

    /**
     * Runs each line of the asset script as one SQL statement, in file order, whatever the old and
     * new version numbers; a statement split over several lines would be passed in pieces and
     * fail. If reading fails with an IOException, statements already run stay applied, the rest
     * are skipped and no error reaches the caller.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
        BufferedReader reader = null;

        try {

            // The asset path resolves to databases/database_upgrade.txt, read as UTF-8.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("databases/" + "database_upgrade" + ".txt"), "UTF-8"));
            String s;

            while ((s = reader.readLine()) != null) {
                db.execSQL(s);
            }

        } catch (IOException ex) {


        } finally {

            // Closed in finally so the asset stream is released even when a read fails; a failure
            // to close is ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {


                }
            }
        }
    }


    //To insert Note in Personal Note table
    public final void insertNote(long iD, String title, String body, String date) {

        database = this.getWritableDatabase();
        // With no column list, the four values fill the table's columns in declared order, so
        // PersonalNote must have exactly four columns ordered number, title, body, date. The
        // number is written into the SQL text, while title, body and date are bound to the three ?
        // placeholders in that order.
        String epRootSql = "INSERT INTO \'PersonalNote\'" + " VALUES (" + " " + iD + "," + "?" + "," + "?" + "," + "?" + ")";
        database.execSQL(epRootSql, new Object[]{title, body, date});
        if (database.isOpen()) {
            database.close();
        }

    }


    /**
     * Removes the note with this number; a number with no row changes nothing and raises no error.
     */
    public final void deleteNote(long NoteNo) {

        database = this.getWritableDatabase();
        String delSql = "Delete from \'PersonalNote\' where NoteNo = " + NoteNo;
        database.execSQL(delSql);
        if (database.isOpen()) {
            database.close();
        }


    }

    //To update Note
    public final void updateNote(long iD, String body) {

        database = this.getWritableDatabase();
        // Only the Note (body) column changes; title and date stay as they were, and a missing
        // NoteNo updates no row.
        String updateNotesql = "UPDATE 'PersonalNote' SET Note=" + "?" + " WHERE " + "NoteNo" + "=" + iD;
        database.execSQL(updateNotesql, new Object[]{body});
        if (database.isOpen()) {
            database.close();
        }
    }

    /**
     * Returns every note as a NoteEntry sorted by NoteNo ascending, or an empty list when the
     * table is empty.
     */
    public final ArrayList getAllNotes() throws Exception {

        ArrayList Notes = new ArrayList();
        NoteEntry note;
        database = this.getWritableDatabase();
        String sql = "select NoteNo, NoteTitle, Note, Ndate from 'PersonalNote' ORDER BY NoteNo ASC";
        Cursor cursor = database.rawQuery(sql, null);
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop runs
        // zero times.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            note = readNote(cursor);
            Notes.add(note);
            cursor.moveToNext();
        }
        cursor.close();

        if (database != null) {
            database.close();
        }

        return Notes;
    }

    /**
     * Wraps the lookup in a list: empty when no note has this number, otherwise one entry per
     * matching row.
     */
    public final ArrayList getNoteById(long iD)
            throws Exception {
        ArrayList Notes = new ArrayList();
        NoteEntry note;
        database = this.getWritableDatabase();
        String sql = "select NoteNo, NoteTitle, Note, Ndate from 'PersonalNote' where NoteNo=" + iD;
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            note = readNote(cursor);
            Notes.add(note);
            cursor.moveToNext();
        }
        cursor.close();
        if (database != null) {
            database.close();
        }
        return Notes;


    }

    /**
     * Returns notes whose title, body or date contains the query, in whatever order SQLite returns
     * them since there is no ORDER BY. An empty query gives the pattern %% and so matches every
     * note with a non-null title, body or date.
     */
    public final ArrayList searchNotes(String query)
            throws Exception {
        ArrayList Notes = new ArrayList();
        NoteEntry note;
        database = this.getWritableDatabase();

        String sql = "select NoteNo, NoteTitle, Note, Ndate from 'PersonalNote' WHERE NoteTitle like ?"
                + " or " + "Note" + " like ?" + " or " + "Ndate" + " like ?";
        // Only % is put around the query; a % or _ typed by the user still acts as a LIKE
        // wildcard, and SQLite's LIKE ignores case for ASCII letters only.
        String likePattern = "%" + query + "%";

        String[] args = {likePattern, likePattern, likePattern};
        Pattern p = Pattern.compile("[0-9]");
        Matcher m = p.matcher(query);
        // Any digit in the query also matches the note number built from all its digits
        if (m.find()) {
            // Digits are joined, e.g. "ab12c3" gives NoteNo = 123; SQLite compares them as a number.
            sql += " or " + "NoteNo" + " = ?";
            // The number argument lines up with the fourth ?, so the three LIKE patterns must stay
            // first.
            args = new String[]{likePattern, likePattern, likePattern, query.replaceAll("[\\D]", "")};
        }

        Cursor cursor = database.rawQuery(sql, args);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            note = readNote(cursor);
            Notes.add(note);
            cursor.moveToNext();
        }
        cursor.close();
        if (database != null) {
            database.close();
        }
        return Notes;
    }

    //Searches chapters in ITA
    public final ArrayList searchChapters(String query)
            throws Exception {
        // Loads every chapter row, decrypts it and keeps those where the query is a
        // case-insensitive substring of the description, chapter number, chapter name, section
        // name or act id. Filtering happens in Java because the stored values are decrypted only
        // after reading.
        ArrayList Chapters = new ArrayList();
        ChapterEntry Chapter;
        CipherUtil util = new CipherUtil();
        String encryptedKey = "mq1MF01MiCpNpeNQu+YaeIMATDPagxAPEdeaPVB91t4=";
        // The key used for descriptions is itself kept encrypted and is decrypted here once,
        // before the loop.
        encryptedKey = util.decrypt("DES_KEY_PLACEHOLDER", encryptedKey);
        database = this.getWritableDatabase();
        String sql = "select SrNo, ChapterNo, ChapterName, SectionName, Description, IsFav, ActId from 'ITA1961'";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Chapter = readChapter(cursor);

            // The description key is decrypted once more before it is used on the description
            String desc = util.decrypt(util.decrypt("DES_KEY_PLACEHOLDER", encryptedKey), Chapter.description);
            // An empty query is contained in any non-empty string, so it keeps every row with at
            // least one non-empty field; toLowerCase uses the default locale on both sides.
            if ((TextUtils.isEmpty(desc) == false && desc.toLowerCase().contains(query.toLowerCase()))
                    || (TextUtils.isEmpty(Chapter.chapterNo) == false && Chapter.chapterNo.toLowerCase().contains(query.toLowerCase()))
                    || (TextUtils.isEmpty(Chapter.chapterName) == false && Chapter.chapterName.toLowerCase().contains(query.toLowerCase()))
                    || (TextUtils.isEmpty(Chapter.sectionName) == false && Chapter.sectionName.toLowerCase().contains(query.toLowerCase()))
                    || (TextUtils.isEmpty(Chapter.actId) == false && Chapter.actId.toLowerCase().contains(query.toLowerCase()))
            ) {
                Chapters.add(Chapter);
            }
            cursor.moveToNext();
        }
        cursor.close();
        if (database != null) {
            database.close();
        }

        return Chapters;
    }

    /**
     * Returns the chapters flagged IsFav=1 through setFavorite, in SQLite's row order.
     */
    public final ArrayList getFavoriteChapters()
            throws Exception {
        ArrayList favoriteChapter = new ArrayList();
        ChapterEntry Chapter;
        database = this.getWritableDatabase();
        String sql = "select SrNo, ChapterNo, ChapterName, SectionName, Description, IsFav, ActId from 'ITA1961' where IsFav=1";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Chapter = readChapter(cursor);
            favoriteChapter.add(Chapter);
            cursor.moveToNext();
        }
        cursor.close();
        if (database != null) {
            database.close();
        }

        return favoriteChapter;
    }

    public final ArrayList getNoteChapters()
            throws Exception {
        ArrayList noteChapter = new ArrayList();
        ChapterEntry Chapter;
        database = this.getWritableDatabase();
        // Picks chapters whose SrNo equals the number of some personal note, so a note is tied to
        // a chapter by sharing its number. Only three columns are read, so the other ChapterEntry
        // fields keep their defaults and description is never set.
        String sql = "select ChapterName, SectionName, ActId from 'ITA1961' where SrNo in (select NoteNo from 'PersonalNote' ) order by SrNo ASC";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Chapter = new ChapterEntry();
            CipherUtil util = new CipherUtil();
            Chapter.chapterName = util.decrypt("DES_KEY_PLACEHOLDER", cursor.getString(0));
            Chapter.sectionName = util.decrypt("DES_KEY_PLACEHOLDER", cursor.getString(1));
            Chapter.actId = util.decrypt("DES_KEY_PLACEHOLDER", cursor.getString(2));
            noteChapter.add(Chapter);
            cursor.moveToNext();
        }
        cursor.close();
        if (database != null) {
            database.close();
        }

        return noteChapter;
    }

    /**
     * Collects the decrypted section name of every chapter row in SQLite's row order, duplicates
     * included.
     */
    public final String[] getSectionNames()
            throws Exception {
        ArrayList sections = new ArrayList();
        ChapterEntry Chapter;
        database = this.getWritableDatabase();
        String sql = "select SrNo, ChapterNo, ChapterName, SectionName, Description, IsFav, ActId from 'ITA1961'";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Chapter = readChapter(cursor);
            sections.add(Chapter.sectionName);

            cursor.moveToNext();
        }
        cursor.close();
        if (database != null) {
            database.close();
        }
        // Passing a typed array to toArray gives a String[] rather than Object[]; because it has
        // the exact size, toArray fills it in place.
        String[] sectionName = new String[sections.size()];
        sections.toArray(sectionName);

        return sectionName;
    }

    /**
     * Returns the last row read for this SrNo; when none matches, the blank ChapterEntry made at
     * the start is returned instead of null.
     */
    public final ChapterEntry getChapter(long iD)
            throws Exception {
        ArrayList notechpter = new ArrayList();
        ChapterEntry dummychapter = new ChapterEntry();

        database = this.getWritableDatabase();
        String sql = "select SrNo, ChapterNo, ChapterName, SectionName, Description, IsFav, ActId from 'ITA1961' where SrNo=" + iD;
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            dummychapter = readChapter(cursor);
            notechpter.add(dummychapter);
            cursor.moveToNext();
        }

        cursor.close();
        if (database != null) {
            database.close();
        }
        return dummychapter;
    }

    /**
     * count(*) always yields exactly one row, so reading column 0 right after moveToFirst is valid
     * even for an empty table; the int is widened to long on return.
     */
    public final long countNotes() throws Exception {
        database = this.getWritableDatabase();
        String sql = "select count(*) from 'PersonalNote'";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        int noteCount = cursor.getInt(0);
        cursor.close();
        if (database != null) {
            database.close();
        }


        return noteCount;
    }

    /**
     * Loads every ActMap row as a case-to-section pair through readActMap.
     */
    public final ArrayList getActMaps() throws Exception {

        ArrayList actMaps = new ArrayList();
        CaseSection caseSection;
        database = this.getWritableDatabase();
        String sql = "select CaseID, SectionID from 'ActMap'";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            caseSection = readActMap(cursor);
            actMaps.add(caseSection);
            cursor.moveToNext();
        }
        cursor.close();

        if (database != null) {
            database.close();
        }

        return actMaps;
    }

    /**
     * Each row's MAP value is Base64-decoded and DES-decrypted with a key built from the UTF-8
     * bytes of a fixed string. A null value or any decryption error leaves map null, yet the entry
     * is still added, so the list has one entry per row.
     */
    public final ArrayList getUiMaps() throws Exception {

        ArrayList uiMaps = new ArrayList();
        UiMapEntry uiMap;
        database = this.getWritableDatabase();
        String sql = "select MAP from 'UIMap'";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            uiMap = new UiMapEntry();
            String encryptedMap = cursor.getString(0);
            if (encryptedMap != null) {
                try {
                    byte[] cipherBuffer = Base64.decode(encryptedMap, Base64.DEFAULT);
                    // DESKeySpec uses only the first 8 bytes of the given array as the key.
                    DESKeySpec keySpec = new DESKeySpec("DES_KEY_PLACEHOLDER".getBytes("UTF8"));
                    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                    SecretKey key = keyFactory.generateSecret(keySpec);
                    // Cipher.getInstance("DES") takes the provider's default mode and padding,
                    // which must match how the stored values were encrypted.
                    Cipher cipherThree = Cipher.getInstance("DES");
                    cipherThree.init(Cipher.DECRYPT_MODE, key);
                    byte[] plainTextBuffer = cipherThree.doFinal(cipherBuffer);
                    // The decrypted bytes become text through the platform's default charset.
                    uiMap.map = new String(plainTextBuffer);
                } catch (Exception ex) {
                }
            }
            uiMaps.add(uiMap);
            cursor.moveToNext();
        }
        cursor.close();

        if (database != null) {
            database.close();
        }

        return uiMaps;
    }

    public final ArrayList getFancyAdapterLevels() throws Exception {

        ArrayList fancyAdapterLevels = new ArrayList();
        FancyLevelEntry fancyAdapterLevel;
        database = this.getWritableDatabase();
        String sql = "select Level, LevelIDs from 'UIFancyAdapter'";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            fancyAdapterLevel = new FancyLevelEntry();
            // Level is stored in clear and read straight from the cursor.
            fancyAdapterLevel.level = cursor.getLong(0);
            // As in getUiMaps, a failed decryption leaves nodeIds null and still adds the entry.
            String encryptedLevelIds = cursor.getString(1);
            if (encryptedLevelIds != null) {
                try {
                    byte[] cipherBuffer = Base64.decode(encryptedLevelIds, Base64.DEFAULT);
                    DESKeySpec keySpec = new DESKeySpec("DES_KEY_PLACEHOLDER".getBytes("UTF8"));
                    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                    SecretKey key = keyFactory.generateSecret(keySpec);
                    Cipher cipherThree = Cipher.getInstance("DES");
                    cipherThree.init(Cipher.DECRYPT_MODE, key);
                    byte[] plainTextBuffer = cipherThree.doFinal(cipherBuffer);
                    fancyAdapterLevel.nodeIds = new String(plainTextBuffer);
                } catch (Exception ex) {
                }
            }
            fancyAdapterLevels.add(fancyAdapterLevel);

            cursor.moveToNext();

        }
        cursor.close();

        if (database != null) {
            database.close();
        }

        return fancyAdapterLevels;
    }

    /**
     * Returns one CaseEntry per UICase row with its SrNo and decrypted description; the
     * description stays null when the column is null or decryption fails.
     */
    public final ArrayList getAllCaseDescriptions()
            throws Exception {
        ArrayList allCaseDescriptions = new ArrayList();
        CaseEntry oneCase;
        database = this.getWritableDatabase();
        String sql = "select SrNo, CaseDescription from 'UICase'";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            oneCase = new CaseEntry();
            oneCase.srNo = cursor.getLong(0);
            String encryptedCaseDescription = cursor.getString(1);
            String caseDescription = null;
            if (encryptedCaseDescription != null) {
                try {
                    byte[] cipherBuffer = Base64.decode(encryptedCaseDescription, Base64.DEFAULT);
                    DESKeySpec keySpec = new DESKeySpec("DES_KEY_PLACEHOLDER".getBytes("UTF8"));
                    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                    SecretKey key = keyFactory.generateSecret(keySpec);
                    Cipher cipherThree = Cipher.getInstance("DES");
                    cipherThree.init(Cipher.DECRYPT_MODE, key);
                    byte[] plainTextBuffer = cipherThree.doFinal(cipherBuffer);
                    caseDescription = new String(plainTextBuffer);
                } catch (Exception ex) {
                }
            }
            // Each replaceAll turns every doubled quote into one, so running it twice collapses
            // longer runs too: four quotes become two after the first pass and one after the
            // second.
            oneCase.caseDescription = caseDescription == null ? null
                    : caseDescription.replaceAll("''", "'").replaceAll("''", "'");
            allCaseDescriptions.add(oneCase);
            cursor.moveToNext();
        }
        cursor.close();

        if (database != null) {
            database.close();
        }

        return allCaseDescriptions;
    }

    /**
     * Returns the SectionID of the ActMap row with the smallest CaseID above currentCaseId. For
     * CaseIDs 3, 5 and 9, currentCaseId 5 gives the SectionID of case 9, and 9 gives 0, the value
     * also returned whenever no later case exists.
     */
    public final long findNextCase(long currentCaseId)
            throws Exception {
        database = this.getWritableDatabase();
        String sql = "select CaseID, SectionID from 'ActMap' where " + "CaseID" + " > " + currentCaseId + " ORDER BY " + "CaseID" + " LIMIT 1";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        long nextSectionId = 0;

        while (!cursor.isAfterLast()) {
            CaseSection caseSection = readActMap(cursor);
            nextSectionId = caseSection.sectionId;
            cursor.moveToNext();
        }
        cursor.close();
        if (database != null) {
            database.close();
        }
        return nextSectionId;
    }

    /**
     * Mirrors findNextCase: the largest CaseID below iD wins through DESC LIMIT 1, and 0 means no
     * earlier case; with CaseIDs 3, 5 and 9, iD 5 gives case 3's SectionID.
     */
    public final long findPreviousCase(long iD)
            throws Exception {
        database = this.getWritableDatabase();
        String sql = "select CaseID, SectionID from 'ActMap' where " + "CaseID" + " < " + iD + " ORDER BY " + "CaseID" + " DESC LIMIT 1";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        long sectionId = 0;

        while (!cursor.isAfterLast()) {
            CaseSection caseSection = readActMap(cursor);
            sectionId = caseSection.sectionId;
            cursor.moveToNext();
        }
        cursor.close();
        if (database != null) {
            database.close();
        }
        return sectionId;
    }

    /**
     * Expects the cursor's columns in the order SrNo, ChapterNo, ChapterName, SectionName,
     * Description, IsFav, ActId, as every chapter query here selects them. Text fields go through
     * CipherUtil.decrypt, while Description is kept as stored and decrypted only in
     * searchChapters, with its own key.
     */
    public final ChapterEntry readChapter(Cursor cursor) throws Exception {

        ChapterEntry Chapter = new ChapterEntry();
        CipherUtil util = new CipherUtil();
        Chapter.srNo = cursor.getLong(0);
        Chapter.chapterNo = util.decrypt("DES_KEY_PLACEHOLDER", cursor.getString(1));
        Chapter.chapterName = util.decrypt("DES_KEY_PLACEHOLDER", cursor.getString(2));
        Chapter.sectionName = util.decrypt("DES_KEY_PLACEHOLDER", cursor.getString(3));
        Chapter.description = cursor.getString(4);
        Chapter.isFav = cursor.getLong(5);
        Chapter.actId = util.decrypt("DES_KEY_PLACEHOLDER", cursor.getString(6));
        return Chapter;
    }

    /**
     * Reads columns by position, so callers must select NoteNo, NoteTitle, Note and Ndate in that
     * order; notes are stored without encryption.
     */
    public final NoteEntry readNote(Cursor cursor) throws Exception {

        NoteEntry note = new NoteEntry();
        note.noteNo = cursor.getLong(0);
        note.noteTitle = cursor.getString(1);
        note.noteBody = cursor.getString(2);
        note.noteDate = cursor.getString(3);
        return note;
    }

    /**
     * Writes IsFav as 1 or 0 for the chapter with this SrNo; unboxing a null flag throws
     * NullPointerException before the update runs.
     */
    public final void setFavorite(long id, Boolean flag) {
        database = this.getWritableDatabase();
        String sql;
        if (flag.booleanValue()) {
            sql = "UPDATE 'ITA1961'" + " SET " + "IsFav" + "=1" + "  WHERE  " + "SrNo" + "=" + id;

        } else {
            sql = "UPDATE 'ITA1961'" + " SET " + "IsFav" + "=0" + "  WHERE  " + "SrNo" + "=" + id;
        }
        database.execSQL(sql);
        if (database.isOpen()) {
            database.close();
        }
    }

    /**
     * Returns IsFav of the last row read for this SrNo, 1 or 0 when set through setFavorite.
     */
    public final long getIsFav(long iD) throws Exception {
        ChapterEntry Chapter = null;
        database = this.getWritableDatabase();
        String sql = "select SrNo, ChapterNo, ChapterName, SectionName, Description, IsFav,ActId from 'ITA1961' where SrNo=" + iD;
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Chapter = readChapter(cursor);
            cursor.moveToNext();
        }
        cursor.close();
        if (database != null) {
            database.close();
        }

        return Chapter.isFav;
    }

    /**
     * Counts chapters with IsFav=1, the same set getFavoriteChapters returns.
     */
    public final long countFavorites() throws Exception {
        database = this.getWritableDatabase();
        String sql = "select count(*) from 'ITA1961' where IsFav=1";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        int favoriteCount = cursor.getInt(0);
        cursor.close();
        if (database != null) {
            database.close();
        }
        return favoriteCount;
    }

    /**
     * Reads IsNotesLicense from every License row; only the last row read decides, and any nonzero
     * value gives true.
     */
    public final Boolean hasNotesLicense() throws Exception {
        IdHolder noteLicense = new IdHolder();
        database = this.getWritableDatabase();
        String sql = "select IsNotesLicense from License";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            noteLicense = new IdHolder();
            noteLicense.id = cursor.getLong(0);
            cursor.moveToNext();
        }

        cursor.close();

        if (database != null) {
            database.close();
        }

        if (noteLicense.id == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Has no WHERE clause, so every License row gets the new flag, and hasNotesLicense sees it
     * whichever row it reads last.
     */
    public final void setNotesLicense(Boolean flag) {
        database = this.getWritableDatabase();
        String sqls;
        if (flag.booleanValue()) {
            sqls = "UPDATE License SET IsNotesLicense=1";
        } else {
            sqls = "UPDATE License SET IsNotesLicense=0";
        }
        database.execSQL(sqls);
        if (database.isOpen()) {
            database.close();
        }
    }

    /**
     * Expects CaseID in column 0 and SectionID in column 1, as both ActMap queries select them.
     */
    public final CaseSection readActMap(Cursor crsr) throws Exception {
        CaseSection caseSection = new CaseSection();
        caseSection.caseId = crsr.getLong(0);
        caseSection.sectionId = crsr.getLong(1);

        return caseSection;
    }

}
