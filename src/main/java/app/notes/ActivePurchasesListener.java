package app.notes;

import com.rachittechnology.incometaxact1961.MainActivity;

import java.util.List;

public final class ActivePurchasesListener implements g2.h {
    public final MainActivity activity;

    public ActivePurchasesListener(MainActivity instance) {
        activity = instance;
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult, List<g2.g_2> list) {
        // Stores MainActivity's product list only when the result's a is 0; other results leave it
        // unchanged.
        if (billingResult.a == 0) {
            activity.productDetailsList = list;
        }
    }
}
