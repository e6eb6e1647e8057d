package com.rachittechnology.incometaxact1961;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;

import com.google.common.collect.ImmutableList;

import app.notes.ChapterEntry;
import app.notes.EmptyNeutralListener;
import app.notes.EmptyOkListener;
import app.notes.FavListPurchasesListener;
import app.notes.NotesDatabase;
import app.notes.PurchaseClickListener;
import app.notes.ZoomDialogOkListener;
import app.notes.ZoomSeekBarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the favourite sections, one WebView a page, at the saved text size.
 */
public final class ShowFavList extends Activity implements g2.e_2 {
    public static SharedPreferences preferences;
    public static n1.b_2 viewPager;
    public List<g2.g_2> productDetailsList = new ArrayList<>();
    public long lastClickTime;
    public g2.c_2 billingClient;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("incometaxnotesandadvertisment", MODE_PRIVATE);
        List<ChapterEntry> favourites;
        try {
            favourites = new NotesDatabase(this).getFavoriteChapters();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        viewPager = new n1.b_2(this);
        viewPager.setAdapter(new n1.a_2() {
            @Override
            public int getCount() {
                return favourites.size();
            }

            // The page's text zoom is 4 times the saved progress, 100 percent when none is saved.
            @Override
            public View instantiateItem(ViewGroup container, int position) {
                ChapterEntry chapter = favourites.get(position);
                WebView page = (WebView) LayoutInflater.from(ShowFavList.this).inflate(R.layout.favpage, container, false);
                page.getSettings().setTextZoom(4 * preferences.getInt("WebViewPreferences", 25));
                page.loadData("<h3>" + chapter.chapterName + "</h3><p>" + chapter.sectionName + "</p>", "text/html", "UTF-8");
                return page;
            }
        });
        setContentView(viewPager);
        billingClient = new g2.c_2();
        billingClient.g(this);
    }

    // Once billing is ready, queries the one in-app product.
    @Override
    public final void a(com.android.billingclient.api.a_2 result) {
        if (result.a == 0) {
            g2.k_2.b_2.a_2 product = new g2.k_2.b_2.a_2();
            product.a = "incometaxnotesandadvertisment";
            product.b = "inapp";
            g2.k_2.a_2 params = new g2.k_2.a_2();
            params.a(ImmutableList.of(product.a()));
            billingClient.e(new g2.k_2(params), new FavListPurchasesListener(this));
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "Text size");
        menu.add(0, 2, 0, "Remove ads");
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            SeekBar seekBar = new SeekBar(this);
            seekBar.setMax(100);
            seekBar.setProgress(preferences.getInt("WebViewPreferences", 25));
            seekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(this, seekBar));
            new AlertDialog.Builder(this).setTitle("Text size").setView(seekBar)
                    .setPositiveButton("OK", new ZoomDialogOkListener(seekBar))
                    .setNeutralButton("Close", new EmptyNeutralListener()).show();
        } else {
            new AlertDialog.Builder(this).setTitle("Remove ads")
                    .setMessage("Buy notes and no ads.")
                    .setPositiveButton("Buy", new PurchaseClickListener(this))
                    .setNegativeButton("Not now", new EmptyOkListener()).show();
        }
        return true;
    }
}
