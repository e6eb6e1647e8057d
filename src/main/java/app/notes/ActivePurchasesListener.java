package app.notes;

import com.rachittechnology.incometaxact1961.MainActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public final class ActivePurchasesListener implements ProductDetailsResponseListener {
    public final MainActivity activity;

    public ActivePurchasesListener(MainActivity instance) {
        activity = instance;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // Stores MainActivity's product list only when the result's response code is 0; other results leave it
        // unchanged.
        if (billingResult.responseCode == 0) {
            activity.productDetailsList = list;
        }
    }
}
