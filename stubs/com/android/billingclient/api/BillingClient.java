package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing client; no store is reached. It answers from its input: a product
 * query gives one product per product asked for, a purchase query the purchases held here (none
 * unless a test adds one), and a launch answers unpaid (response 1, cancelled) and buys nothing.
 */
public final class BillingClient {
    public final List<Purchase> purchases = new ArrayList<>();
    public final List<BillingFlowParams> launched = new ArrayList<>();
    public boolean ready;

    public final void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(0));
    }

    public final boolean isReady() {
        return ready;
    }

    public final BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launched.add(params);
        return new BillingResult(1);
    }

    public final void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> products = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            products.add(new ProductDetails(product.productId));
        }
        listener.onProductDetailsResponse(new BillingResult(0), products);
    }

    public final void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new ArrayList<>(purchases));
    }
}
