/*
 * The setters here return void, unlike the library's Builder methods, which return the Builder for
 * chaining.
 */
package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the billing library's purchase flow parameters: the products to buy.
 */
public final class BillingFlowParams {
    public final List<ProductDetailsParams> products;

    public BillingFlowParams(List<ProductDetailsParams> products) {
        this.products = products;
    }

    public static final class Builder {
        public List<ProductDetailsParams> products;

        public final void setProductDetailsParamsList(List<ProductDetailsParams> productList) {
            products = productList;
        }

        public final BillingFlowParams build() {
            return new BillingFlowParams(products);
        }
    }

    /**
     * One product to buy: its details.
     */
    public static final class ProductDetailsParams {
        public final ProductDetails details;

        public ProductDetailsParams(ProductDetails details) {
            this.details = details;
        }

        public static final class Builder {
            public ProductDetails details;

            public final void setProductDetails(ProductDetails productDetails) {
                details = productDetails;
            }

            public final ProductDetailsParams build() {
                return new ProductDetailsParams(details);
            }
        }
    }
}
