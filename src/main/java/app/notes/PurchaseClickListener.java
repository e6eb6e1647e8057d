package app.notes;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.Log;

import com.google.common.collect.ImmutableList;
import com.rachittechnology.incometaxact1961.ShowFavList;

import java.util.List;

public final class PurchaseClickListener implements DialogInterface.OnClickListener {
    public final ShowFavList list;

    public PurchaseClickListener(ShowFavList instance){
        list = instance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Preventing multiple clicks, using threshold of 3 seconds
        if (SystemClock.elapsedRealtime() - list.lastClickTime < 3000) {
            Log.d("inappbilling", "Purchase click cancelled");
            return;
        }
        // Stamped before the product lookup, so even a click that finds no product blocks the next
        // 3 seconds.
        list.lastClickTime = SystemClock.elapsedRealtime();
        // Only the first matching product starts a flow; with no match nothing happens.
        for (g2.g_2 m : list.productDetailsList) {
            String sku = m.c;
            if ("incometaxnotesandadvertisment".equals(sku)) {
                g2.f_2.b_2.a_2 productParamsBuilder = new g2.f_2.b_2.a_2();
                productParamsBuilder.b(m);
                g2.f_2.b_2 wl = productParamsBuilder.a();
                List<g2.f_2.b_2> productList = ImmutableList.of(wl);
                g2.f_2.a_2 flowParamsBuilder = new g2.f_2.a_2();
                flowParamsBuilder.b(productList);
                g2.f_2 flowParams = flowParamsBuilder.a();
                list.billingClient.d(list, flowParams);
                return;
            }
        }
    }
}
