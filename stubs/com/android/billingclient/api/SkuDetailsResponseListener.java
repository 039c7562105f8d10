// Stands in for Play Billing's SkuDetailsResponseListener: gets the details of the products asked for.
package com.android.billingclient.api;

import billing.BillingResult;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details);
}
