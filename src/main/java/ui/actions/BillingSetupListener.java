/*
 * Once billing setup succeeds, this listener asks the billing client for subscription details on
 * the activity's yearly and monthly keys, then starts a purchases query on the same client. Every
 * outcome of the details request reaches one SkuDetailsListener: the query task, the timeout
 * runnable, or a direct call with an error result. Both steps read activity.billingClient, which
 * must be assigned before setup finishes.
 */
package ui.actions;

import android.text.TextUtils;

import billing.BillingListener;
import billing.BillingResult;
import billingclient.SkuDetailsQueryTask;
import billingclient.SkuItem;
import billingclient.TimeoutRunnable;

import kotlin.jvm.internal.Intrinsics;

import collections.ArrayAsCollection;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import com.google.android.gms.internal.play_billing.u_2;
import com.dalralix.mybilling.MyBillingActivity;

import java.util.ArrayList;

import purchases.PurchasesListener;

import skudetails.SkuDetailsListener;

public final class BillingSetupListener implements BillingListener {
    public final MyBillingActivity activity;
    public BillingSetupListener(MyBillingActivity myBillingActivity) {
        this.activity = myBillingActivity;
    }
    /**
     * A disconnect is ignored, and nothing here reconnects the client.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onSetupFinished(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        // Only response code 0 goes on; any other code skips both the details query and the
        // purchases query.
        if (result.responseCode == 0) {
            // The key order is year, then month. A null or empty key is not filtered here; it
            // reaches the loop below and throws.
            final String[] skuIds = {this.activity.accessYearKey, this.activity.accessMonthKey};
            final ArrayAsCollection skuCollection = new ArrayAsCollection(skuIds);
            final ArrayList<String> singleSkus = new ArrayList<String>(skuCollection);
            final ArrayList<String> skuList = new ArrayList<String>(singleSkus);
            final MyBillingActivity activity = this.activity;
            final BillingClientImpl billingClientBuilder = activity.billingClient;
            // The Kotlin helper throws, so the throw null after it is never reached.
            if (billingClientBuilder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingClient");
                throw null;
            }
            final SkuDetailsListener skuDetailsResponseListener = new SkuDetailsListener(activity);
            // A client that is not ready gets SERVICE_DISCONNECTED with a null list, and the code
            // still falls through to the purchases query below.
            if (!billingClientBuilder.isReady()) {
                skuDetailsResponseListener.onSkuDetailsResponse(BillingResults.SERVICE_DISCONNECTED, null);
            }
            else {
                final String SKU_TYPE = "subs";
                if (TextUtils.isEmpty((CharSequence)SKU_TYPE)) {
                    u_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    skuDetailsResponseListener.onSkuDetailsResponse(BillingResults.SKU_TYPE_EMPTY, null);
                }
                else {
                    final ArrayList<SkuItem> list2 = new ArrayList<SkuItem>();
                    // TextUtils.isEmpty is true for null and for "", so one missing key throws
                    // before any query is sent and before purchases are requested.
                    for (final String sku : skuList) {
                        if (TextUtils.isEmpty((CharSequence)sku)) {
                            throw new IllegalArgumentException("SKU must be set.");
                        }
                        list2.add(new SkuItem(sku));
                    }
                    final SkuDetailsQueryTask queryTask = new SkuDetailsQueryTask(billingClientBuilder, SKU_TYPE, list2, skuDetailsResponseListener);
                    // The timeout runnable holds the same listener, so a late reply and a timeout
                    // report to one place.
                    final TimeoutRunnable timeoutRunnable = new TimeoutRunnable(0, skuDetailsResponseListener);
                    // A null return means the task was not scheduled, so the client's connection
                    // result is reported in place of details.
                    if (billingClientBuilder.executeAsync(queryTask, 30000L, timeoutRunnable, billingClientBuilder.handler) == null) {
                        final BillingResult errorResult = billingClientBuilder.getConnectionResult();
                        skuDetailsResponseListener.onSkuDetailsResponse(errorResult, null);
                    }
                }
            }
            // This runs after the details request is sent, not after it completes, so the two
            // replies can arrive in either order.
            final BillingClientImpl billingClient = this.activity.billingClient;
            if (billingClient != null) {
                final PurchasesListener purchasesListener = new PurchasesListener(this.activity);
                billingClient.execute(purchasesListener);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBillingClient");
            throw null;
        }
    }

}
