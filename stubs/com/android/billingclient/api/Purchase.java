package com.android.billingclient.api;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the billing library's purchase: its product ids and its state (1 purchased).
 */
public final class Purchase {
    public final int state;
    public final List<String> products;

    public Purchase(int state, String... products) {
        this.state = state;
        this.products = Arrays.asList(products);
    }

    public final List<String> getProducts() {
        return products;
    }

    public final int getPurchaseState() {
        return state;
    }
}
