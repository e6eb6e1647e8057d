package app.notes;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.rachittechnology.incometaxact1961.MainActivity;

import java.util.List;

/**
 * Once the setup result's response code is 0, queries product details and existing purchases for the one
 * in-app product.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final MainActivity activity;

    public BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult param) {
        if (param.responseCode == 0) {
            // The billing client is ready. You can query purchases here.
            if (activity.billingClient.isReady()) {
                //Start query for billing async
                QueryProductDetailsParams.Builder queryProductDetailsParamsB = new QueryProductDetailsParams.Builder();
                // Product details are requested only when billingClient.isReady() is true; the purchase
                // query below runs either way.
                QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
                productBuilder.productId = "incometaxnotesandadvertisment";
                productBuilder.productType = "inapp";
                QueryProductDetailsParams.Product queryItem = productBuilder.build();
                queryProductDetailsParamsB.setProductList(ImmutableList.of(queryItem));
                QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(queryProductDetailsParamsB);
                activity
                        .billingClient
                        .queryProductDetailsAsync(queryProductDetailsParams, new ActivePurchasesListener(activity));
            }
            // Cleared before the async query, so only a purchase found by that query sets the flag
            // again.
            activity.setPurchased(false);
            // Sync in-app purchases when the client becomes ready
            QueryPurchasesParams.Builder purchasesQueryB = new QueryPurchasesParams.Builder();
            purchasesQueryB.productType = "inapp";
            activity.billingClient.queryPurchasesAsync(
                    purchasesQueryB.build(),
                    new PurchasesResponseListener() {
                        @Override
                        public final void onQueryPurchasesResponse(List list) {
                            for (Purchase purchase : (List<Purchase>) list) {
                                // Only purchases whose state is 1 (purchased) and that list this
                                // product id count.
                                if (purchase.getPurchaseState() == 1) {
                                    List<String> products = purchase.getProducts();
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
    public final void onBillingServiceDisconnected() {
        // Only logged; nothing reconnects here.
        Log.e("inappbilling", "onBillingServiceDisconnected");
        // The billing client is not ready anymore.
    }
}
