package com.android.billingclient.api;

/**
 * Stand-in for the billing library's purchases query: the product type asked for.
 */
public final class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static final class Builder {
        public String productType;

        public final QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
