/*
 * Builds a browsable tree of sections from NotesDatabase: each UI map row gives a node's level,
 * LevelColorAdapter shows the tree in a ListView, a tap opens or closes nodes with children, and a
 * long press on any node below level 0 opens that section's menu. From the menu a section is
 * marked or unmarked as a favourite, or a note is written, which first needs the notes licence
 * stored in the database. Billing starts once the view is set. launchPurchaseFlow only works after
 * productDetailsList is filled, and applyPurchaseState copies whatever setPurchased stored, so
 * those two calls go in that order. The options menu opens the favourites pager or the notes list.
 */
package com.rachittechnology.incometaxact1961;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.common.collect.ImmutableList;

import app.notes.AdPrefsResetListener;
import app.notes.BillingSetupListener;
import app.notes.EmptyCancelListener;
import app.notes.EmptyClickListener;
import app.notes.LevelColorAdapter;
import app.notes.NoteEntry;
import app.notes.NotesDatabase;
import app.notes.Prefs;
import app.notes.UiMapEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import tree.NodeInfo;
import tree.TreeState;

/**
 * The start: the act's tree of chapters and sections, with favourites and notes on a long press.
 */
public final class MainActivity extends Activity {
    /**
     * Searched by launchPurchaseFlow; while it is empty, no purchase flow can launch.
     */
    public List<ProductDetails> productDetailsList = new ArrayList<>();
    public BillingClient billingClient;
    /**
     * Stored only by setPurchased and copied into the notes licence only by applyPurchaseState.
     */
    public boolean purchased;
    /**
     * Indexed by section id minus one, because node ids start at 1: section 1 is at index 0.
     */
    public String[] sectionNames;
    public NotesDatabase db;
    public LevelColorAdapter adapter;

    /**
     * The database is opened before the tree is built, because both the section names and the node
     * levels come from it.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new NotesDatabase(this);
        TreeState<Long> treeState = new TreeState<>();
        // Any failure while reading the database is rethrown unchecked, so the activity fails to
        // start rather than showing a partial tree.
        try {
            sectionNames = db.getSectionNames();
            // UIMap row n holds the level of node n + 1.
            ArrayList<UiMapEntry> uiMaps = db.getUiMaps();
            for (int i = 0; i < uiMaps.size(); i++) {
                // The map text is trimmed before parsing, so a row holding " 2 " puts node 1 at
                // level 2. A row that is not a number throws, and that is wrapped below.
                treeState.add((long) i + 1, Integer.parseInt(uiMaps.get(i).map.trim()));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The adapter starts with an empty set of Long ids and shares treeState with the click
        // handler, so each toggle shows after notifyDataSetChanged.
        adapter = new LevelColorAdapter(this, new HashSet<Long>(), treeState);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            NodeInfo<Long> node = adapter.getItem(position);
            // A tap on a leaf does nothing; only nodes with children open or close.
            if (node.withChildren) {
                treeState.toggle(node);
                adapter.notifyDataSetChanged();
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            // Level 0 nodes get no menu, and returning false leaves the long press unconsumed.
            if (adapter.getItem(position).level == 0) {
                return false;
            }
            // The adapter's row id is used as the section id for the favourite flag, the note and
            // the sectionNames lookup.
            showSectionMenu(id);
            return true;
        });
        setContentView(list);
        billingClient = new BillingClient();
        // BillingSetupListener receives this activity, which holds the billing client and the
        // product list it works with.
        billingClient.startConnection(new BillingSetupListener(this));
    }

    // A section's choices: favourite on or off, and a note.
    public final void showSectionMenu(long id) {
        try {
            // A stored flag of 1 means the section is already a favourite, so the first choice
            // offers to remove it.
            String favourite = db.getIsFav(id) == 1 ? "Remove from favourites" : "Add to favourites";
            new AlertDialog.Builder(this).setTitle(sectionNames[(int) id - 1])
                    .setItems(new String[]{favourite, "Note"}, (dialog, which) -> {
                        if (which == 0) {
                            // The label chosen above decides the new state: "Add…" stores true and
                            // "Remove…" stores false, so each pick flips the flag.
                            db.setFavorite(id, favourite.startsWith("Add"));
                        } else {
                            showNoteDialog(id);
                        }
                    }).show();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // Writing notes needs the notes licence; without it the purchase dialog shows.
    public final void showNoteDialog(long id) {
        try {
            // Without the licence, only the buy prompt shows and no note editor opens.
            if (!db.hasNotesLicense()) {
                new AlertDialog.Builder(this).setTitle("Notes")
                        .setMessage("Buy notes (and no ads) to write notes.")
                        .setPositiveButton("Buy", new AdPrefsResetListener(this))
                        .setNegativeButton("Not now", new EmptyCancelListener()).show();
                return;
            }
            // Only the first stored note for the section is used, and its text fills the editor.
            List<NoteEntry> notes = db.getNoteById(id);
            EditText text = new EditText(this);
            if (!notes.isEmpty()) {
                text.setText(notes.get(0).noteBody);
            }
            new AlertDialog.Builder(this).setTitle(sectionNames[(int) id - 1]).setView(text)
                    .setPositiveButton("Save", (DialogInterface dialog, int which) -> {
                        // The notes list was read when the dialog opened: if it was empty the note
                        // is inserted with the section title and today's date, otherwise the text
                        // replaces the stored note.
                        if (notes.isEmpty()) {
                            db.insertNote(id, sectionNames[(int) id - 1], text.getText().toString(), Prefs.getCurrentDate());
                        } else {
                            db.updateNote(id, text.getText().toString());
                        }
                    })
                    .setNegativeButton("Cancel", new EmptyClickListener()).show();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // Builds the purchase flow for productId, as PurchaseClickListener does, and launches it.
    public final void launchPurchaseFlow(String productId) {
        // The first product whose id matches wins; if none matches, the method returns without
        // launching anything.
        for (ProductDetails productDetails : productDetailsList) {
            if (productId.equals(productDetails.productId)) {
                BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                productParamsBuilder.setProductDetails(productDetails);
                BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
                // The flow carries this one product only.
                flowParamsBuilder.setProductDetailsParamsList(ImmutableList.of(productParamsBuilder.build()));
                billingClient.launchBillingFlow(this, flowParamsBuilder.build());
                return;
            }
        }
    }

    public final void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    // The notes licence follows the purchased state.
    public final void applyPurchaseState() {
        // The licence takes the last value given to setPurchased, false if it was never called.
        db.setNotesLicense(purchased);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "Favourites");
        menu.add(0, 2, 0, "Notes");
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Item 1 opens the favourites pager; any other item opens the notes list.
        startActivity(new Intent(this, item.getItemId() == 1 ? ShowFavList.class : ShowCompaniesAct.class));
        return true;
    }
}
