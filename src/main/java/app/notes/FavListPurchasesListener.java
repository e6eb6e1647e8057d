package app.notes;

import com.rachittechnology.incometaxact1961.ShowFavList;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public final class FavListPurchasesListener implements ProductDetailsResponseListener {
    public final ShowFavList favList;

    public FavListPurchasesListener(ShowFavList instance) {
        favList = instance;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // The product list is replaced only when the result's response code is 0; otherwise the previous list
        // stays.
        if (billingResult.responseCode == 0) {
            favList.productDetailsList = list;
        }
    }
}
