/* Stand-in for Google Play Billing, which can't be had here: it answers unpaid unless a test gives it a purchase. */
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
