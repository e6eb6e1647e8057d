/*
 * Unlike the library, these builders return void or expose public fields, and the outer Builder
 * has no build().
 */
package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the billing library's product details query: the products asked for.
 */
public final class QueryProductDetailsParams {
    public final List<Product> products;

    public QueryProductDetailsParams(Builder builder) {
        products = builder.products;
    }

    public static final class Builder {
        public List<Product> products;

        public final void setProductList(List<Product> productList) {
            products = productList;
        }
    }

    /**
     * One product asked for: its id and type.
     */
    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(Builder builder) {
            productId = builder.productId;
            productType = builder.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;

            public final Product build() {
                return new Product(this);
            }
        }
    }
}
