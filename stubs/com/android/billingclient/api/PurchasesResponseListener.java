package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the billing library's purchases listener; the list holds Purchase objects.
 */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(List list);
}
