package app.notes;

import com.rachittechnology.incometaxact1961.ShowFavList;

import java.util.List;

public final class FavListPurchasesListener implements g2.h {
    public final ShowFavList favList;

    public FavListPurchasesListener(ShowFavList instance) {
        favList = instance;
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult, List<g2.g_2> list) {
        // The product list is replaced only when the result's a is 0; otherwise the previous list
        // stays.
        if (billingResult.a == 0) {
            favList.productDetailsList = list;
        }
    }
}
