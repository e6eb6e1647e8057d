/*
 * Dialog click handler on ShowFavList that starts the billing flow for the single in-app product.
 * It debounces clicks with the activity's lastClickTime. It then searches the activity's
 * productDetailsList for the matching product id and launches the flow with only that product. If
 * no matching details were loaded, the click does nothing more.
 */
package app.notes;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.common.collect.ImmutableList;
import com.rachittechnology.incometaxact1961.ShowFavList;

import java.util.List;

public final class PurchaseClickListener implements DialogInterface.OnClickListener {
    public final ShowFavList activity;

    public PurchaseClickListener(ShowFavList instance){
        activity = instance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Preventing multiple clicks, using threshold of 3 seconds
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 3000) {
            Log.d("inappbilling", "Purchase click cancelled");
            return;
        }
        // Updated before the search, so even a click that finds no product starts a new 3 second
        // window.
        activity.lastClickTime = SystemClock.elapsedRealtime();
        for (ProductDetails productDetails : activity.productDetailsList) {
            String sku = productDetails.productId;
            if ("incometaxnotesandadvertisment".equals(sku)) {
                BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                productParamsBuilder.setProductDetails(productDetails);
                BillingFlowParams.ProductDetailsParams productParams = productParamsBuilder.build();
                List<BillingFlowParams.ProductDetailsParams> productList = ImmutableList.of(productParams);
                BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
                flowParamsBuilder.setProductDetailsParamsList(productList);
                BillingFlowParams flowParams = flowParamsBuilder.build();
                activity.billingClient.launchBillingFlow(activity, flowParams);
                return;
            }
        }
    }
}
