package com.android.billingclient.api;

/**
 * Stand-in for the billing library's connection listener: told the result once set up, and when
 * disconnected.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
