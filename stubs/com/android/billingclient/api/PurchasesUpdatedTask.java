// Stands in for Play Billing's posted task that hands a purchase flow's result to the client's purchases-updated listener.
package com.android.billingclient.api;

import billing.BillingResult;

public final class PurchasesUpdatedTask implements Runnable {
    private final BillingClientImpl client;
    private final BillingResult result;

    public PurchasesUpdatedTask(BillingClientImpl client, int kind, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.purchasesUpdatedListener.onPurchasesUpdated(result, null);
    }
}
