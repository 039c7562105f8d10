// Stands in for Play Billing's PurchasesUpdatedListener: gets the outcome of a purchase flow.
package com.android.billingclient.api;

import billing.BillingResult;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
