/*
 * Checks the purchase screen and the no-ads path from the result screen against a
 * BillingClientImpl whose static purchases list is what its queries report. The first tests run
 * the screens as built. The middle ones install their own client through activity.billingClient
 * and call launchBillingFlow to see which refusal comes back through the purchases-updated
 * listener. The last ones feed setup results straight to the setup listeners, showing that the
 * purchase query runs only after an OK setup.
 */
package com.dalralix.mybilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.Menu;
import android.view.View;

import app.handlers.BillingSubscriptionListener;

import billing.BillingListener;
import billing.BillingResult;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import qr.barcode.scanner.activities.FullInfoActivity;
import qr.code.scanner.qr.generator.R;

import ui.actions.BillingSetupListener;

@RunWith(RobolectricTestRunner.class)
public class MyBillingActivityTest {
    /**
     * Details for the year subscription with a price and no packageName, so no extra parameters
     * are needed.
     */
    private static final String YEAR_SUBS = "{\"productId\":\"get_access_year\",\"type\":\"subs\",\"price\":\"9.99\"}";

    /**
     * Both lists outlive a single test, so a leftover purchase or event would hide the no-ads item
     * or satisfy logged in a later test.
     */
    @After
    public void forgetPurchasesAndEvents() {
        BillingClientImpl.purchases.clear();
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events.clear();
    }

    /**
     * Runs the main looper until nothing is due, so posted billing and UI callbacks finish before
     * the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FullInfoActivity resultScreen() {
        FullInfoActivity activity = Robolectric.buildActivity(FullInfoActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Opens the options menu as the system does when the user asks for it. */
    private static Menu openMenu(FullInfoActivity activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // Idling after onCreateOptionsMenu lets any posted update of the no-ads item reach this
        // same menu object, which later asserts read.
        idle();
        return menu;
    }

    private static MyBillingActivity purchaseScreen() {
        MyBillingActivity activity = Robolectric.buildActivity(MyBillingActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * True when any logged event's bundle has content_type equal to category and item_id equal to
     * item; events without a bundle are skipped.
     */
    private static boolean logged(MyBillingActivity activity, String category, String item) {
        for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance(activity).a.events) {
            if (event.second != null && category.equals(event.second.getString("content_type"))
                    && item.equals(event.second.getString("item_id"))) {
                return true;
            }
        }
        return false;
    }

    private static void recordSubscription() throws Exception {
        // A month subscription in purchaseState 1, added to the static list, where it stays until
        // forgetPurchasesAndEvents clears it.
        BillingClientImpl.purchases.add(new Purchase("{\"productId\":\"get_access_month\",\"purchaseState\":1}"));
    }

    @Test
    public void noAdsMenuOpensPurchaseScreenWithNameIconAndDescription() {
        FullInfoActivity result = resultScreen();
        Menu menu = openMenu(result);
        assertTrue(menu.findItem(R.id.no_ads).isVisible());
        result.onOptionsItemSelected(menu.findItem(R.id.no_ads));
        Intent started = shadowOf(result).getNextStartedActivity();
        assertEquals(MyBillingActivity.class.getName(), started.getComponent().getClassName());

        MyBillingActivity billing = Robolectric.buildActivity(MyBillingActivity.class, started).setup().get();
        idle();
        assertEquals("QR Scanner", billing.binding.tvAppName.getText().toString());
        assertNotNull(billing.binding.ivIcon.getDrawable());
        Spanned description = (Spanned) billing.binding.tvPurchaseDescription.getText();
        assertEquals("Remove all ads from QR Scanner and support its development.", description.toString());
        // Only StyleSpan instances are read, so other span types in the text do not affect the
        // count of one.
        StyleSpan[] spans = description.getSpans(0, description.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals("QR Scanner", description.subSequence(description.getSpanStart(spans[0]), description.getSpanEnd(spans[0])).toString());
        assertEquals(View.VISIBLE, billing.binding.fbPayButtons.getVisibility());

        // Up navigation must finish the screen rather than start another one.
        billing.onSupportNavigateUp();
        assertTrue(billing.isFinishing());
    }

    @Test
    public void tappingCardsWithoutSkuDetailsStartsNoPurchaseAndLogs() {
        MyBillingActivity billing = purchaseScreen();
        assertTrue(billing.skuDetailsMap.isEmpty());

        billing.binding.cvYearPurchase.performClick();
        billing.binding.cvMonthPurchase.performClick();
        idle();

        // With the map empty, the taps only log; the checks below also require that the pay
        // buttons and month card end up gone.
        assertNull(shadowOf(billing).getNextStartedActivity());
        assertTrue(logged(billing, "get_access_ads_year", "button_pressed"));
        assertTrue(logged(billing, "my_billing_month", "button_pressed"));
        assertEquals(View.GONE, billing.binding.fbPayButtons.getVisibility());
        assertEquals(View.GONE, billing.binding.cvMonthPurchase.getVisibility());
        assertTrue(BillingClientImpl.purchases.isEmpty());
    }

    @Test
    public void recordedSubscriptionHidesNoAdsItem() throws Exception {
        recordSubscription();
        // The purchase is recorded before the screen is built, so the query made as the screen
        // resumes already finds it.
        FullInfoActivity result = resultScreen();
        assertFalse(openMenu(result).findItem(R.id.no_ads).isVisible());
    }

    @Test
    public void backWithoutAdFinishesResultScreen() {
        FullInfoActivity result = resultScreen();
        assertNull(result.interstitialAd);
        result.onBackPressed();
        assertTrue(result.isFinishing());
    }

    // --- launchBillingFlow's checks, on a client whose purchase updates the test collects ---

    private static BillingClientImpl client(MyBillingActivity activity, List<BillingResult> updates, boolean connect) {
        // The listener records each purchase-update result, which is where launchBillingFlow's
        // refusals arrive.
        BillingClientImpl client = new BillingClientImpl(activity, (result, purchases) -> updates.add(result), true);
        if (connect) {
            connect(client);
        }
        // Replacing billingClient makes launchBillingFlow use this client rather than the screen's
        // own.
        activity.billingClient = client;
        return client;
    }

    private static void connect(BillingClientImpl client) {
        client.startConnection(new BillingListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onSetupFinished(BillingResult result) {
            }
        });
        // Idles so the connection's setup callback has run before the test goes on.
        idle();
    }

    private static BillingResult launchYear(MyBillingActivity activity, String skuJson, List<BillingResult> updates) throws Exception {
        activity.skuDetailsMap.put("get_access_year", new SkuDetails(skuJson));
        // launchBillingFlow looks the id up in skuDetailsMap, which is why the details are put
        // there first.
        activity.launchBillingFlow("get_access_year");
        idle();
        // The updates list is new in each test, so its single entry is this launch's answer.
        assertEquals(1, updates.size());
        return updates.get(0);
    }

    @Test
    public void purchaseOnUnconnectedClientAnswersDisconnected() throws Exception {
        MyBillingActivity billing = purchaseScreen();
        List<BillingResult> updates = new ArrayList<>();
        // Left unconnected: the answer is SERVICE_DISCONNECTED even though the details are valid.
        client(billing, updates, false);
        assertSame(BillingResults.SERVICE_DISCONNECTED, launchYear(billing, YEAR_SUBS, updates));
    }

    @Test
    public void subscriptionOnClientWithoutSubscriptionsIsRefused() throws Exception {
        MyBillingActivity billing = purchaseScreen();
        List<BillingResult> updates = new ArrayList<>();
        // Connected, but with subscriptionsSupported off, so the subs-type year details are
        // refused.
        client(billing, updates, true).subscriptionsSupported = false;
        assertSame(BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED, launchYear(billing, YEAR_SUBS, updates));
    }

    @Test
    public void packageNameNeedsExtraParamsSupport() throws Exception {
        MyBillingActivity billing = purchaseScreen();
        List<BillingResult> updates = new ArrayList<>();
        client(billing, updates, true).extraParamsSupported = false;
        // Only the packageName field differs from YEAR_SUBS; with extraParamsSupported off, that
        // alone causes the refusal.
        String withPackage = "{\"productId\":\"get_access_year\",\"type\":\"subs\",\"packageName\":\"qr.code.scanner.qr.generator\"}";
        assertSame(BillingResults.EXTRA_PARAMS_NOT_SUPPORTED, launchYear(billing, withPackage, updates));
    }

    @Test
    public void supportedPurchaseIsAnsweredUnpaid() throws Exception {
        MyBillingActivity billing = purchaseScreen();
        List<BillingResult> updates = new ArrayList<>();
        client(billing, updates, true);
        // With every check passing, the client still answers with code 3; no screen is started and
        // no purchase enters the static list.
        assertEquals(3, launchYear(billing, YEAR_SUBS, updates).responseCode);
        assertNull(shadowOf(billing).getNextStartedActivity());
        assertTrue(BillingClientImpl.purchases.isEmpty());
    }

    @Test
    public void purchaseScreenQueriesOnlyAfterSuccessfulSetup() throws Exception {
        MyBillingActivity billing = purchaseScreen();
        recordSubscription();
        BillingSetupListener listener = new BillingSetupListener(billing);

        // A failed setup with code 6 must not query, so the pay buttons stay visible despite the
        // recorded subscription.
        listener.onSetupFinished(new BillingResult(6, "error"));
        idle();
        assertEquals(View.VISIBLE, billing.binding.fbPayButtons.getVisibility());

        // After an OK setup, the query finds the subscription, hides the pay buttons and logs
        // already_purchased under my_billing.
        listener.onSetupFinished(BillingResults.OK);
        idle();
        assertEquals(View.GONE, billing.binding.fbPayButtons.getVisibility());
        assertTrue(logged(billing, "my_billing", "already_purchased"));
    }

    @Test
    public void resultScreenChecksSubscriptionOnlyAfterSuccessfulSetup() throws Exception {
        FullInfoActivity result = resultScreen();
        // The menu is opened before the subscription is recorded, so the item starts visible and
        // only a query can hide it.
        Menu menu = openMenu(result);
        recordSubscription();
        BillingClientImpl client = new BillingClientImpl(result, (r, p) -> { }, true);
        connect(client);
        BillingSubscriptionListener listener = new BillingSubscriptionListener(client, result);

        // Code -1 is not OK, so nothing is queried and the item stays visible.
        listener.onSetupFinished(new BillingResult(-1, "disconnected"));
        idle();
        assertTrue(menu.findItem(R.id.no_ads).isVisible());

        listener.onSetupFinished(BillingResults.OK);
        idle();
        assertFalse(menu.findItem(R.id.no_ads).isVisible());
    }
}
