package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the billing library's product details listener.
 */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> products);
}
