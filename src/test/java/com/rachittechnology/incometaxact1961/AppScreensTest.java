/*
 * Drives MainActivity, ShowFavList and ShowCompaniesAct through Robolectric: the tree list,
 * favourites as swipeable pages, the saved text size and writing and deleting licensed notes.
 * Static helpers start activities, find the list, press dialog buttons, open a row's long-press
 * menu and swipe the pager, and BillingTest reuses them. Dialog helpers read the latest dialog
 * shown, so call them right after the action that opens it.
 */
package com.rachittechnology.incometaxact1961;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import app.notes.NoteEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    static <T extends Activity> T start(Class<T> type) {
        // setup() runs the activity through create, start and resume, so its list and menus exist
        // on return.
        return Robolectric.buildActivity(type).setup().get();
    }

    static ListView list(Activity activity) {
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Running the main looper until idle lets work posted by the click finish before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Long-presses the row at position and picks item of its menu: 0 favourite, 1 note.
    static void sectionMenu(MainActivity main, int position, int item) {
        ListView list = list(main);
        // The listener is called directly with a null view, so it must work from the position and
        // id alone.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, list.getItemIdAtPosition(position));
        shadowOf(dialog()).clickOnItem(item);
    }

    static int color(ListView list, int position) {
        return ((ColorDrawable) list.getAdapter().getView(position, null, list).getBackground()).getColor();
    }

    @Test
    public void treeShowsRowsInLevelColoursAndTapOpensAndCloses() throws Exception {
        MainActivity main = start(MainActivity.class);
        ListView list = list(main);
        int rows = list.getCount();
        // Every section name gives one row while all nodes are open, 12 with the shipped data.
        assertEquals(main.db.getSectionNames().length, rows);
        assertEquals(main.getColor(R.color.primary_single_node), color(list, 0));
        assertEquals(main.getColor(R.color.level1_single_node), color(list, 1));
        // Tapping the first heading closes it, so the next heading moves up to position 1 and
        // takes the heading colour. A second tap opens it again.
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        assertTrue(list.getCount() < rows);
        assertEquals(main.getColor(R.color.primary_single_node), color(list, 1));
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        assertEquals(rows, list.getCount());
    }

    @Test
    public void favouriteSectionAppearsAsAPage() throws Exception {
        MainActivity main = start(MainActivity.class);
        sectionMenu(main, 1, 0);
        // The row at position 1 is favourited under id 2, as the getIsFav check shows.
        sectionMenu(main, 2, 0);
        assertEquals(1, main.db.getIsFav(2));
        ShowFavList fav = start(ShowFavList.class);
        assertTrue(page(fav).contains(main.sectionNames[1]));
        // Moving 250 px from right to left goes to the next favourite page. The second swipe at
        // 290 stops at the last page.
        swipe(300, 50);
        assertTrue(page(fav).contains(main.sectionNames[2]));
        swipe(300, 50);
        shadowOf(fav).clickMenuItem(1);
        ((SeekBar) shadowOf(dialog()).getView()).setProgress(50);
        assertTrue(page(fav).contains(main.sectionNames[2]));
        // A left-to-right swipe goes back to the previous favourite.
        swipe(50, 300);
        assertTrue(page(fav).contains(main.sectionNames[1]));
    }

    static String page(ShowFavList fav) {
        return shadowOf((WebView) fav.findViewById(R.id.RemedyWebfav)).getLastLoadData().data;
    }

    // Dispatches a horizontal swipe from one x to another to the favourites pager.
    static void swipe(float fromX, float toX) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Down starts at fromX and move and up land at toX, with y fixed at 100, so the pager
            // sees a purely sideways drag.
            ShowFavList.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], i == 0 ? fromX : toX, 100, 0));
        }
    }

    @Test
    public void textSizeIsSavedAndZoomsThePages() {
        // One favourite gives ShowFavList a page to show.
        start(MainActivity.class).db.setFavorite(2, true);
        ShowCompaniesAct notes = start(ShowCompaniesAct.class);
        shadowOf(notes).clickMenuItem(1);
        ((SeekBar) shadowOf(dialog()).getView()).setProgress(30);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        ShowFavList fav = start(ShowFavList.class);
        assertEquals(120, ((WebView) fav.findViewById(R.id.RemedyWebfav)).getSettings().getTextZoom());
        shadowOf(fav).clickMenuItem(1);
        ((SeekBar) shadowOf(dialog()).getView()).setProgress(50);
        assertEquals(200, ((WebView) fav.findViewById(R.id.RemedyWebfav)).getSettings().getTextZoom());
        assertEquals(50, ShowFavList.preferences.getInt("WebViewPreferences", 0));
    }

    @Test
    public void licensedNoteIsWrittenUpdatedListedAndDeleted() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.db.setNotesLicense(true);
        for (String text : new String[]{"First", "Second"}) {
            // Both notes are written for the same row, so the second text replaces the first under
            // id 2 and the list holds one note.
            sectionMenu(main, 1, 1);
            ((EditText) shadowOf(dialog()).getView()).setText(text);
            click(dialog(), AlertDialog.BUTTON_POSITIVE);
        }
        NoteEntry note = (NoteEntry) main.db.getNoteById(2).get(0);
        assertEquals("Second", note.noteBody);
        assertEquals(main.sectionNames[1], note.noteTitle);
        ShowCompaniesAct notes = start(ShowCompaniesAct.class);
        ListView list = list(notes);
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        Dialog shown = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        // The second child of the tapped note's dialog deletes the note. This index depends on the
        // dialog's layout.
        content.getChildAt(1).performClick();
        assertEquals(0, list.getCount());
        // Deleting empties the list, and dismissing the dialog sets dialogDismissed.
        assertTrue(notes.dialogDismissed);
    }
}
