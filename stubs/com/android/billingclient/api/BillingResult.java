package com.android.billingclient.api;

/**
 * Stand-in for the billing library's result: its response code, 0 meaning OK.
 */
public final class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
