/*
 * Checks the in-app purchase paths against the stub BillingClient: the product query on start, a
 * purchase prompt in place of an unlicensed note, restoring a bought licence and how often the
 * purchase flow may be launched. The stub never reports a payment from a launch, so the licence
 * can only come from purchases the test adds.
 */
package com.rachittechnology.incometaxact1961;

import static com.rachittechnology.incometaxact1961.AppScreensTest.click;
import static com.rachittechnology.incometaxact1961.AppScreensTest.dialog;
import static com.rachittechnology.incometaxact1961.AppScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import app.notes.BillingSetupListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * This id must match the product that the activities query and launch.
     */
    static final String PRODUCT = "incometaxnotesandadvertisment";

    @Test
    public void startsUnpaidAndUnlicensedNoteOffersThePurchase() throws Exception {
        MainActivity main = start(MainActivity.class);
        assertEquals(PRODUCT, main.productDetailsList.get(0).productId);
        assertFalse(main.purchased);
        AppScreensTest.sectionMenu(main, 1, 1);
        // Without a licence, the note dialog's positive button launches the purchase of PRODUCT
        // and saves nothing. The stub answers cancelled, so neither a note nor a licence appears.
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(PRODUCT, main.billingClient.launched.get(0).products.get(0).details.productId);
        assertTrue(main.db.getAllNotes().isEmpty());
        assertFalse(main.db.hasNotesLicense());
    }

    @Test
    public void onlyAPurchasedMatchingProductUnlocksNotes() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.billingClient.purchases.add(new Purchase(1, "other"));
        main.billingClient.purchases.add(new Purchase(2, PRODUCT));
        // Calling the listener directly repeats the purchase query with the purchases just added.
        new BillingSetupListener(main).onBillingSetupFinished(new BillingResult(0));
        // A different product, and PRODUCT in state 2, both leave notes locked. Only state 1 with
        // PRODUCT unlocks them.
        assertFalse(main.purchased || main.db.hasNotesLicense());
        main.billingClient.purchases.add(new Purchase(1, PRODUCT));
        new BillingSetupListener(main).onBillingSetupFinished(new BillingResult(0));
        assertTrue(main.purchased && main.db.hasNotesLicense());
    }

    @Test
    public void purchaseClickLaunchesOncePerThreeSeconds() {
        ShowFavList fav = start(ShowFavList.class);
        // Moving the clock 4 s ahead first puts the first click outside any window measured from
        // start-up.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        // The clicks land at 4, 5 and 8 s. The click at 5 s comes 1 s after a launch and is
        // skipped, and the one at 8 s launches, giving 2.
        for (int second : new int[]{0, 1, 3}) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(second));
            shadowOf(fav).clickMenuItem(2);
            click(dialog(), AlertDialog.BUTTON_POSITIVE);
        }
        assertEquals(2, fav.billingClient.launched.size());
        assertEquals(PRODUCT, fav.billingClient.launched.get(1).products.get(0).details.productId);
    }
}
