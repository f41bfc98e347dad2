/* Stand-in for Google Play Billing, which can't be had here: it answers unpaid unless a test gives it a purchase. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
