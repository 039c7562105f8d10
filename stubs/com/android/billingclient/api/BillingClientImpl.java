// Stands in for Play Billing's client (BillingClientImpl). Its store is local and sells nothing: connecting answers OK with
// every feature supported, it has no SKU details, it holds only the purchases a test records in `purchases`, and a buy
// request answers BILLING_UNAVAILABLE (unpaid). Answers come on the main looper, as the library's do.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import billing.BillingClient;
import billing.BillingListener;
import billing.BillingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClientImpl implements BillingClient {
    /** The purchases the store holds; only a test adds to it. */
    public static final List<Purchase> purchases = new ArrayList<>();

    public final String playBillingLibraryVersion = "6.0.1";
    /** Where answers are posted. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context applicationContext;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    /** Store features, set on connecting. */
    public boolean subscriptionsSupported, extraParamsSupported, api9Supported, offerTokensSupported, api15Supported,
            multiItemPurchasesSupported, productDetailsSupported, pendingSubscriptionsSupported;
    /** What the app asks for. */
    public boolean pendingPurchasesEnabled, pendingSubscriptionPurchasesEnabled, alternativeBillingEnabled;
    private boolean connected;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener, boolean enablePendingPurchases) {
        this.applicationContext = context.getApplicationContext();
        this.purchasesUpdatedListener = listener;
        this.pendingPurchasesEnabled = enablePendingPurchases;
    }

    /** Whether the client is connected. */
    public boolean isReady() {
        return connected;
    }

    /** Connects to the store, then tells the listener. */
    public void startConnection(BillingListener listener) {
        handler.post(() -> {
            connected = subscriptionsSupported = extraParamsSupported = api9Supported = offerTokensSupported = api15Supported
                    = multiItemPurchasesSupported = productDetailsSupported = pendingSubscriptionsSupported = true;
            listener.onSetupFinished(BillingResults.OK);
        });
    }

    /** Runs a request against the store. The store is local and answers at once, so the timeout never comes. */
    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // The task runs on the calling thread before this returns, and handler is ignored; the
        // library runs it on a background executor and posts onTimeout to the handler after
        // timeoutMillis.
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    public BillingResult getConnectionResult() {
        return connected ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED;
    }

    /** Asks for the purchases held. */
    @Override
    public void execute(PurchasesResponseListener listener) {
        handler.post(() -> listener.onQueryPurchasesResponse(getConnectionResult(), connected ? new ArrayList<>(purchases) : new ArrayList<>()));
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    /** The store's answer to a buy request: nothing is sold here, so billing is unavailable. */
    Bundle buyIntent(String sku) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        answer.putString("DEBUG_MESSAGE", "Billing is unavailable for " + sku + ".");
        return answer;
    }
}
