// Stands in for Play Billing's plain buy-intent request (product id and type only); the client's store answers it.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentRequest implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String sku;

    /**
     * The type is ignored; only the sku shapes the store's answer.
     */
    public BuyIntentRequest(BillingClientImpl client, String sku, String type) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku);
    }
}
