package com.android.billingclient.api;

/**
 * Stand-in for the billing library's product details: the product id.
 */
public final class ProductDetails {
    public final String productId;

    public ProductDetails(String productId) {
        this.productId = productId;
    }
}
