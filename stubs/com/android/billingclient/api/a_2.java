package com.android.billingclient.api;

/**
 * Stand-in for the billing library's result: a is its response code, 0 meaning OK.
 */
public final class a_2 {
    public final int a;

    public a_2(int responseCode) {
        a = responseCode;
    }
}
