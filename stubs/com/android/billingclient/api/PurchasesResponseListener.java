// Stands in for Play Billing's PurchasesResponseListener: gets the purchases the store holds.
package com.android.billingclient.api;

import billing.BillingResult;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
