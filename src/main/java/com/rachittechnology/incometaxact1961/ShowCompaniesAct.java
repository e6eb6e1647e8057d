/*
 * Shows every stored note in a ListView through PersonalNotesAdapter. A tap opens the note in a
 * dialog whose button deletes it. refreshList reloads all notes from the database and redraws the
 * list; it runs once at start. The options menu shows a text size slider whose value is stored in
 * the same preferences file and key that ShowFavList reads.
 */
package com.rachittechnology.incometaxact1961;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.notes.CompanyDialogCancelListener;
import app.notes.EmptyClickListener;
import app.notes.NoteEntry;
import app.notes.NotesDatabase;
import app.notes.OnBillingReadyListener;
import app.notes.PersonalNotesAdapter;
import app.notes.ZoomSaveClickListener;

import java.util.ArrayList;

/**
 * Lists the personal notes; a note opens in a dialog that can delete it.
 */
public final class ShowCompaniesAct extends Activity {
    /**
     * This is the same preferences file ShowFavList opens, so both screens share the
     * "WebViewPreferences" text size.
     */
    public SharedPreferences preferences;
    /**
     * Set to false each time a note dialog opens.
     */
    public boolean dialogDismissed;
    public NotesDatabase db;
    public PersonalNotesAdapter adapter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("incometaxnotesandadvertisment", MODE_PRIVATE);
        db = new NotesDatabase(this);
        // The adapter starts with an empty list, and refreshList fills it once the view is set.
        adapter = new PersonalNotesAdapter(this, new ArrayList<NoteEntry>());
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        // The position indexes adapter.notes directly, so that list must be the one the adapter
        // shows.
        list.setOnItemClickListener((parent, view, position, id) -> showNote(adapter.notes.get(position)));
        setContentView(list);
        refreshList();
    }

    // The note's dialog: its text and a button that deletes it. Closing or cancelling it refreshes
    // the list.
    public final void showNote(NoteEntry note) {
        // OnBillingReadyListener is given to the dialog's constructor and
        // CompanyDialogCancelListener is set for cancel, both bound to this activity.
        c2.g_2 dialog = new c2.g_2(this, new OnBillingReadyListener(this));
        dialog.setOnCancelListener(new CompanyDialogCancelListener(this));
        dialog.setTitle(note.noteTitle);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(note.noteBody);
        content.addView(text);
        Button delete = new Button(this);
        delete.setText("Delete");
        delete.setOnClickListener(v -> {
            // The note is deleted by its noteNo before the dialog closes.
            db.deleteNote(note.noteNo);
            dialog.dismiss();
        });
        content.addView(delete);
        dialog.setContentView(content);
        dialogDismissed = false;
        dialog.show();
    }

    public final void refreshList() {
        try {
            // The whole list is replaced by a fresh read, and a database failure is rethrown
            // unchecked.
            adapter.notes = db.getAllNotes();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        adapter.notifyDataSetChanged();
    }

    public final void supportInvalidateOptionsMenu() {
        // Asks the framework to rebuild the options menu through onCreateOptionsMenu.
        invalidateOptionsMenu();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "Text size");
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so every menu item opens this dialog.
        SeekBar seekBar = new SeekBar(this);
        seekBar.setMax(100);
        // The slider runs from 0 to 100 and starts at the saved value, or 25 if none is saved.
        // ShowFavList turns 25 into a 100 percent zoom.
        seekBar.setProgress(preferences.getInt("WebViewPreferences", 25));
        new AlertDialog.Builder(this).setTitle("Text size").setView(seekBar)
                .setPositiveButton("OK", new ZoomSaveClickListener(this, seekBar))
                .setNegativeButton("Cancel", new EmptyClickListener()).show();
        return true;
    }
}
