// Stands in for Play Billing's buy-intent request with extra parameters; the client's store answers it.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ExtraParamsBuyIntentRequest implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String sku;

    /**
     * apiVersion, type, params and extras are ignored; only the sku is used.
     */
    public ExtraParamsBuyIntentRequest(BillingClientImpl client, int apiVersion, String sku, String type, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku);
    }
}
