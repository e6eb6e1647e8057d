package app.notes;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.common.collect.ImmutableList;
import com.rachittechnology.incometaxact1961.MainActivity;

import java.util.List;

/**
 * Once the setup result's a is 0, queries product details and existing purchases for the one
 * in-app product.
 */
public final class BillingSetupListener implements g2.e_2 {
    public final MainActivity activity;

    public BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 param) {
        if (param.a == 0) {
            // The billing client is ready. You can query purchases here.
            if (activity.billingClient.c()) {
                //Start query for billing async
                g2.k_2.a_2 queryProductDetailsParamsB = new g2.k_2.a_2();
                // Product details are requested only when billingClient.c() is true; the purchase
                // query below runs either way.
                g2.k_2.b_2.a_2 asyncQueryB = new g2.k_2.b_2.a_2();
                asyncQueryB.a = "incometaxnotesandadvertisment";
                asyncQueryB.b = "inapp";
                g2.k_2.b_2 queryItem = asyncQueryB.a();
                queryProductDetailsParamsB.a(ImmutableList.of(queryItem));
                g2.k_2 queryProductDetailsParams = new g2.k_2(queryProductDetailsParamsB);
                activity
                        .billingClient
                        .e(queryProductDetailsParams, new ActivePurchasesListener(activity));
            }
            // Cleared before the async query, so only a purchase found by that query sets the flag
            // again.
            activity.setPurchased(false);
            // Sync in-app purchases when the client becomes ready
            g2.l_2.a_2 purchasesQueryB = new g2.l_2.a_2();
            purchasesQueryB.a = "inapp";
            activity.billingClient.f(
                    purchasesQueryB.a(),
                    new g2.i_2() {
                        @Override
                        public final void a(List list) {
                            for (Purchase m : (List<Purchase>) list) {
                                // Only purchases whose b() is 1 and that list this product id
                                // count.
                                if (m.b() == 1) {
                                    List<String> products = m.a();
                                    for (int i = 0; i < products.size(); i++) {
                                        String sku = products.get(i);
                                        if ("incometaxnotesandadvertisment".equals(sku)) {
                                            // Runs once per matching id, so a repeated id applies
                                            // the state more than once.
                                            activity.setPurchased(true);
                                            activity.applyPurchaseState();
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public final void b() {
        // Only logged; nothing reconnects here.
        Log.e("inappbilling", "onBillingServiceDisconnected");
        // The billing client is not ready anymore.
    }
}
