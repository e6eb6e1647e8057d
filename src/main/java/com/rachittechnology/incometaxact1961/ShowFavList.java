/*
 * Shows each favourite section as one page of a ViewPager. Each page is a WebView holding the
 * chapter name and section name, with its text zoom taken from the shared preferences. The
 * favourites are read once, in onCreate. This activity is also the billing state listener: once
 * setup succeeds it queries the single in-app product, and FavListPurchasesListener receives the
 * answer. The options menu offers a text size slider and a purchase prompt.
 */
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

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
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
public final class ShowFavList extends Activity implements BillingClientStateListener {
    /**
     * Static, so each onCreate overwrites the value and every holder sees the most recently
     * created activity's preferences and pager.
     */
    public static SharedPreferences preferences;
    public static ViewPager viewPager;
    public List<ProductDetails> productDetailsList = new ArrayList<>();
    public long lastClickTime;
    public BillingClient billingClient;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("incometaxnotesandadvertisment", MODE_PRIVATE);
        List<ChapterEntry> favourites;
        try {
            // The favourites are read once here; changes made later do not reach the pager until
            // the activity is created again.
            favourites = new NotesDatabase(this).getFavoriteChapters();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        viewPager = new ViewPager(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count is the size of the list read in onCreate, so no favourites means
                // no pages.
                return favourites.size();
            }

            // The page's text zoom is 4 times the saved progress, 100 percent when none is saved.
            @Override
            public View instantiateItem(ViewGroup container, int position) {
                ChapterEntry chapter = favourites.get(position);
                // Inflated with attachToRoot false, so the container does not add the page during
                // inflation.
                WebView page = (WebView) LayoutInflater.from(ShowFavList.this).inflate(R.layout.favpage, container, false);
                // Progress 25 gives 100 percent, 50 gives 200 percent and 0 gives 0.
                page.getSettings().setTextZoom(4 * preferences.getInt("WebViewPreferences", 25));
                // The chapter name becomes a level-three heading and the section name a paragraph
                // below it.
                page.loadData("<h3>" + chapter.chapterName + "</h3><p>" + chapter.sectionName + "</p>", "text/html", "UTF-8");
                return page;
            }
        });
        setContentView(viewPager);
        billingClient = new BillingClient();
        // This activity is passed as the listener, so onBillingSetupFinished and
        // onBillingServiceDisconnected below receive the connection's outcome.
        billingClient.startConnection(this);
    }

    // Once billing is ready, queries the one in-app product.
    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // Code 0 is the billing library's OK response; for any other code nothing is queried.
        if (result.responseCode == 0) {
            QueryProductDetailsParams.Product.Builder product = new QueryProductDetailsParams.Product.Builder();
            // The product id is the same string as the preferences file name.
            product.productId = "incometaxnotesandadvertisment";
            product.productType = "inapp";
            QueryProductDetailsParams.Builder params = new QueryProductDetailsParams.Builder();
            params.setProductList(ImmutableList.of(product.build()));
            // FavListPurchasesListener, bound to this activity, receives the product details the
            // query returns.
            billingClient.queryProductDetailsAsync(new QueryProductDetailsParams(params), new FavListPurchasesListener(this));
        }
    }

    /**
     * A dropped connection is ignored: nothing retries or clears state.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "Text size");
        menu.add(0, 2, 0, "Remove ads");
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Item 1 shows the text size slider; any other item shows the purchase prompt.
        if (item.getItemId() == 1) {
            SeekBar seekBar = new SeekBar(this);
            seekBar.setMax(100);
            seekBar.setProgress(preferences.getInt("WebViewPreferences", 25));
            // ZoomSeekBarListener hears each slider move, and the OK button's ZoomDialogOkListener
            // gets the same slider.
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
