/*
 * Ends each purchase at once as BILLING_UNAVAILABLE with no token, whereas Play billing first
 * shows its purchase screen.
 */
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for Play billing, which no registry serves. It sells nothing: each purchase asked of
 * it ends unpaid, as BILLING_UNAVAILABLE.
 */
public class BillingClient {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, String purchaseToken);
    }

    private final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void launchBillingFlow(Activity activity, String productId) {
        listener.onPurchasesUpdated(BILLING_UNAVAILABLE, null);
    }
}
