/*
 * Shows a purchase screen with the app's name, icon and a description, and starts purchases
 * through a BillingClientImpl. onCreate binds the views, hides the action bar and status bar,
 * creates billingClient, starts its connection, and wires the year and month cards to click
 * listeners. launchBillingFlow takes a key, looks up the SkuDetails stored under it in
 * skuDetailsMap, and validates it. It then builds BillingFlowParams and runs the client's
 * feature-support checks in a fixed order. On success it starts ProxyBillingActivity with the
 * returned buy intent; on failure it logs the result and posts it to the client's handler. Because
 * billingClient is only assigned in onCreate, launchBillingFlow must not run before onCreate.
 */
package com.dalralix.mybilling;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingLogger;
import billing.BillingResult;

import app.handlers.ToolbarActionListener;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BuyIntentRequest;
import com.android.billingclient.api.ExtraParamsBuyIntentRequest;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.PurchasesUpdatedTask;
import com.android.billingclient.api.SkuDetails;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.x3_2;
import com.google.android.gms.internal.play_billing.z3_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import databinding.MyBillingBinding;

import purchases.PurchaseUpdateListener;

import org.json.JSONObject;

import qr.code.scanner.qr.generator.R;

import androidx.viewbinding.ViewBindings;

import ui.actions.BillingSetupListener;
import ui.actions.ClickActionListener;

import kotlin.text.StringsKt;

public final class MyBillingActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Both keys are fixed in the constructor, as "get_access_month" and "get_access_year".
     */
    public final String accessMonthKey;
    public final String accessYearKey;
    /**
     * Starts as "" and is replaced in onCreate by the package label, or by "App" when the lookup
     * fails. The same value fills the title view and the %APP% placeholder in the description.
     */
    public String appLabel;
    /**
     * Assigned in onCreate only after every required child view has been found, so it is non-null
     * for the rest of the activity's life.
     */
    public MyBillingBinding binding;
    /**
     * Created in onCreate, which also starts its connection. The connection completes
     * asynchronously, so launchBillingFlow checks isReady() instead of assuming a live service.
     */
    public BillingClientImpl billingClient;
    /**
     * Raw map from the key passed to launchBillingFlow to a value that is cast to SkuDetails
     * there. Insertion order is kept. A key with no entry makes launchBillingFlow do nothing.
     */
    public final LinkedHashMap skuDetailsMap;

    public MyBillingActivity() {
        this.appLabel = "";
        this.skuDetailsMap = new LinkedHashMap();
        this.accessYearKey = "get_access_year";
        this.accessMonthKey = "get_access_month";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(1);
        // Inflated without a parent so the root can be handed to setContentView as-is.
        View inflate = getLayoutInflater().inflate(R.layout.activity_my_billing, null, false);
        int i6 = R.id.cv_month_purchase;
        CardView cardView = ViewBindings.findChildViewById(inflate, R.id.cv_month_purchase);
        if (cardView != null) {
            i6 = R.id.cv_year_purchase;
            CardView cardView2 = ViewBindings.findChildViewById(inflate, R.id.cv_year_purchase);
            if (cardView2 != null) {
                i6 = R.id.fb_month_description;
                FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(inflate, R.id.fb_month_description);
                if (flexboxLayout != null) {
                    i6 = R.id.fb_pay_buttons;
                    FlexboxLayout flexboxLayout2 = ViewBindings.findChildViewById(inflate, R.id.fb_pay_buttons);
                    if (flexboxLayout2 != null) {
                        i6 = R.id.fb_year_description;
                        FlexboxLayout flexboxLayout3 = ViewBindings.findChildViewById(inflate, R.id.fb_year_description);
                        if (flexboxLayout3 != null) {
                            i6 = R.id.iv_icon;
                            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_icon);
                            if (imageView != null) {
                                i6 = R.id.tv_app_name;
                                TextView textView = ViewBindings.findChildViewById(inflate, R.id.tv_app_name);
                                if (textView != null) {
                                    i6 = R.id.tv_purchase_description;
                                    TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tv_purchase_description);
                                    if (textView2 != null) {
                                        i6 = R.id.tv_purchase_price;
                                        TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.tv_purchase_price);
                                        if (textView3 != null) {
                                            i6 = R.id.tv_purchase_price_month;
                                            TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.tv_purchase_price_month);
                                            if (textView4 != null) {
                                                // The two description FlexboxLayouts are looked up
                                                // as required views, but only the views listed here
                                                // are kept in the binding.
                                                this.binding = new MyBillingBinding((ConstraintLayout) inflate, cardView, cardView2, flexboxLayout2, imageView, textView, textView2, textView3, textView4);
                                                setContentView(inflate);
                                                // The up button is enabled, then the whole action
                                                // bar is hidden and its title turned off. Each call
                                                // re-fetches the bar and skips the step when it is
                                                // null.
                                                ActionBar t4 = getSupportActionBar();
                                                if (t4 != null) {
                                                    t4.setDisplayHomeAsUpEnabled(true);
                                                }
                                                ActionBar t7 = getSupportActionBar();
                                                if (t7 != null) {
                                                    t7.hide();
                                                }
                                                ActionBar t8 = getSupportActionBar();
                                                if (t8 != null) {
                                                    t8.setDisplayShowTitleEnabled(false);
                                                }
                                                // Hide the status bar
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                    // On Android 11 (API 30) and later the insets
                                                    // controller hides the status bars. Older versions
                                                    // use the FLAG_FULLSCREEN window flag instead.
                                                    WindowInsetsController insetsController = getWindow().getInsetsController();
                                                    if (insetsController != null) {
                                                        insetsController.hide(WindowInsets.Type.statusBars());
                                                    }
                                                } else {
                                                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                }
                                                // The listener and the setup callback both receive
                                                // this activity. The client is stored before
                                                // startConnection runs, so callbacks that reach the
                                                // activity can already find it.
                                                PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);
                                                (this.billingClient = new BillingClientImpl(this, purchaseListener, true)).startConnection(new BillingSetupListener(this));
                                                logEvent("my_billing", "on_create");
                                                // If getApplicationInfo throws
                                                // NameNotFoundException, applicationInfo stays null
                                                // and the label falls back to "App".
                                                PackageManager packageManager = getApplicationContext().getPackageManager();
                                                ApplicationInfo applicationInfo = null;
                                                try {
                                                    applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
                                                } catch (PackageManager.NameNotFoundException unused) {
                                                }
                                                CharSequence applicationLabel = applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "App";
                                                String obj = applicationLabel.toString();
                                                this.appLabel = obj;
                                                this.binding.tvAppName.setText(obj);
                                                this.binding.ivIcon.setImageDrawable(getPackageManager().getApplicationIcon(getApplicationInfo()));
                                                String string2 = getString(R.string.purchase_description);
                                                // Each %APP% in the resource string is replaced
                                                // case-sensitively with the label wrapped in bold
                                                // tags. For example, the label "Scanner" makes "Get
                                                // %APP% Pro" into "Get <b>Scanner</b> Pro", which
                                                // Html.fromHtml then renders with the name in bold.
                                                String description = StringsKt.replace(string2, "%APP%", "<b>" + this.appLabel + "</b>", false);
                                                Spanned fromHtml = Html.fromHtml(description, 0);
                                                this.binding.tvPurchaseDescription.setText(fromHtml);
                                                // The description is animated with the text_show
                                                // animation once its text is set.
                                                this.binding.tvPurchaseDescription.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_show));
                                                // The year card uses ClickActionListener with 0, and
                                                // the month card uses ToolbarActionListener with 2.
                                                // Both listeners hold this activity.
                                                this.binding.cvYearPurchase.setOnClickListener(new ClickActionListener(this, 0));
                                                this.binding.cvMonthPurchase.setOnClickListener(new ToolbarActionListener(this, 2));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. The message names the first missing
        // view, taken from i6.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        logEvent("my_billing_close", "button_pressed");
        finish();
        return true;
    }

    /**
     * Records a select_content analytics event, with eventCategory as content_type and param as
     * item_id. For example, onCreate sends content_type "my_billing" and item_id "on_create".
     */
    public final void logEvent(String eventCategory, String param) {
        FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("content_type", eventCategory);
        bundle.putString("item_id", param);
        g2_2 g2_2Var = firebaseAnalyticsInstance.a;
        g2_2Var.b(new x1_2(g2_2Var, null, "select_content", bundle, false));
    }

    /**
     * dev is the skuDetailsMap key. Without a matching entry the method returns silently, and no
     * result is posted to the billing handler.
     */
    public final void launchBillingFlow(String dev) {
        SkuDetails review = (SkuDetails) this.skuDetailsMap.get(dev);
        if (review != null) {
            // The list holds exactly the one SkuDetails found above. As a result, the emptiness
            // and null checks pass and the size > 1 block is skipped.
            ArrayList arrayList = new ArrayList();
            arrayList.add(review);
            boolean hasDetails = !arrayList.isEmpty();
            if (!hasDetails) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (!hasDetails) {
                throw null;
            }
            if (arrayList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            if (arrayList.size() > 1) {
                SkuDetails firstDetails = (SkuDetails) arrayList.get(0);
                String firstType = firstDetails.a();
                int typeCount = arrayList.size();
                for (int i = 0; i < typeCount; i++) {
                    SkuDetails otherDetails = (SkuDetails) arrayList.get(i);
                    // SKUs of type "play_pass_subs" are exempt from the same-type rule. A mismatch
                    // throws only when neither side is play_pass_subs. The package-name loop below
                    // applies the same exemption.
                    if (!firstType.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                            && !firstType.equals(otherDetails.a())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstPackage = firstDetails.b.optString("packageName");
                int packageCount = arrayList.size();
                for (int i = 0; i < packageCount; i++) {
                    SkuDetails otherDetails = (SkuDetails) arrayList.get(i);
                    if (!firstType.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                            && !firstPackage.equals(otherDetails.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            BillingFlowParams build = new BillingFlowParams();
            // This is true whenever the first SKU carries a non-empty packageName. It then counts
            // as an extra parameter in the support checks below, so such a purchase needs extraParamsSupported
            // on the client.
            build.a = hasDetails && !((SkuDetails) arrayList.get(0)).b.optString("packageName").isEmpty();
            build.b = null;
            build.c = null;
            // Both isEmpty(null) calls return true, so hasOldSku is 0 and hasExternalTransactionId
            // is false. The "not both" check therefore passes.
            int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldSku != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // With the update params all empty or zero, prorationMode, oldSkuPurchaseToken and
            // originalExternalTransactionId are all left out of the bundle later on.
            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
            updateParams.a = null;
            updateParams.c = 0;
            updateParams.b = null;
            build.d = updateParams;
            // build.f receives its own copy of the list, and build.g = false keeps
            // isOfferPersonalizedByDeveloper out of the request.
            build.f = new ArrayList(arrayList);
            build.g = false;
            x3_2 sharedInstance = z3_2.p;
            build.e = com.google.android.gms.internal.play_billing.b_2.s;
            BillingClientImpl billingClientBuilder = this.billingClient;
            boolean ready = billingClientBuilder.isReady();
            Handler handler = billingClientBuilder.handler;
            BillingResult response;
            // A client that is not ready yields SERVICE_DISCONNECTED with log code 2, and that response is
            // posted to the handler at the end.
            if (!ready) {
                response = BillingResults.SERVICE_DISCONNECTED;
                BillingLogger.logFailure(2, 2, response);
            } else {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(build.f);
                z3_2 productsList = build.e;
                // itemAdapter is the first SKU and supplies the productId and the a() string used
                // for the whole request. productItem is the first entry of the product list, or
                // null when that list is empty.
                SkuDetails itemAdapter = (SkuDetails) (arrayList2.isEmpty() ? null : arrayList2.get(0));
                BillingFlowParams.ProductDetailsParams productItem = (BillingFlowParams.ProductDetailsParams) (productsList.isEmpty() ? null : productsList.get(0));
                if (itemAdapter == null) {
                    throw null;
                }
                JSONObject optString = itemAdapter.b;
                String replace = optString.optString("productId");
                // This a() string is compared with "subs" in the first support check and is passed
                // to whichever buy-intent request is built.
                String productAdapter = itemAdapter.a();
                // Support checks run in a fixed order and the first failing one decides the
                // response: subscriptions need subscriptionsSupported, extra parameters need
                // extraParamsSupported, more than one SKU needs multiItemPurchasesSupported, and a
                // non-empty product list needs productDetailsSupported.
                if (!productAdapter.equals("subs") || billingClientBuilder.subscriptionsSupported) {
                    // Of the fields tested here, only build.a can be set by this method. For
                    // example, a SKU whose JSON has packageName "com.example" makes build.a true.
                    // If extraParamsSupported is then clear, the result is
                    // EXTRA_PARAMS_NOT_SUPPORTED with log code 18.
                    if ((build.b != null || build.c != null || build.d.b != null || build.d.c != 0 || build.a || build.g) && !billingClientBuilder.extraParamsSupported) {
                        u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                        response = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                        BillingLogger.logFailure(18, 2, response);
                    } else if (arrayList2.size() > 1 && !billingClientBuilder.multiItemPurchasesSupported) {
                        u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                        response = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                        BillingLogger.logFailure(19, 2, response);
                    } else if (productsList.isEmpty() || billingClientBuilder.productDetailsSupported) {
                        int logCode;
                        launch: {
                            Callable callable;
                            // Without extraParamsSupported the request carries only the product id and type,
                            // with none of the bundle fields built here.
                            if (billingClientBuilder.extraParamsSupported) {
                                Bundle bundle = new Bundle();
                                // The library version is always added when extra params are
                                // supported. The entries below are each added only when their
                                // value is present.
                                bundle.putString("playBillingLibraryVersion", billingClientBuilder.playBillingLibraryVersion);
                                int i = build.d.c;
                                if (i != 0) {
                                    bundle.putInt("prorationMode", i);
                                }
                                if (!TextUtils.isEmpty(build.b)) {
                                    bundle.putString("accountId", build.b);
                                }
                                if (!TextUtils.isEmpty(build.c)) {
                                    bundle.putString("obfuscatedProfileId", build.c);
                                }
                                if (build.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(build.d.a)) {
                                    bundle.putString("oldSkuPurchaseToken", build.d.a);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(build.d.b)) {
                                    bundle.putString("originalExternalTransactionId", build.d.b);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // Each pending-purchase flag is sent only when the client both
                                // supports the feature and has it enabled.
                                if (billingClientBuilder.api9Supported && billingClientBuilder.pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (billingClientBuilder.pendingSubscriptionsSupported && billingClientBuilder.pendingSubscriptionPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                }
                                if (billingClientBuilder.alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                // itemAdapter was non-null, so arrayList2 is non-empty whenever
                                // this point is reached.
                                if (!arrayList2.isEmpty()) {
                                    ArrayList<String> arrayList3 = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    ArrayList<String> serializedDocids = new ArrayList<>();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    int hasOfferType = 0;
                                    boolean hasSerializedDocid = false;
                                    Iterator it = arrayList2.iterator();
                                    while (it.hasNext()) {
                                        SkuDetails skuDetails = (SkuDetails) it.next();
                                        // A skuDetailsToken is collected only when it is
                                        // non-empty, so skuDetailsTokens may hold fewer entries
                                        // than there are SKUs.
                                        boolean noToken = skuDetails.b.optString("skuDetailsToken").isEmpty();
                                        JSONObject skuJson = skuDetails.b;
                                        if (!noToken) {
                                            arrayList3.add(skuJson.optString("skuDetailsToken"));
                                        }
                                        // The camel-case key offerIdToken is read first, and
                                        // offer_id_token is the fallback when it is empty.
                                        String optString2 = skuJson.optString("offerIdToken");
                                        if (optString2.isEmpty()) {
                                            optString2 = skuJson.optString("offer_id_token");
                                        }
                                        String offerId = skuJson.optString("offer_id");
                                        int optInt = skuJson.optInt("offer_type");
                                        String optString3 = skuJson.optString("serializedDocid");
                                        // The offer lists get one entry per SKU, even an empty
                                        // one, so their indexes stay aligned with arrayList2. Each
                                        // list is added only if at least one entry is non-empty.
                                        // For example, with two SKUs where only the second has
                                        // offer_id "x", SKU_OFFER_ID_LIST is ["", "x"].
                                        offerIdTokens.add(optString2);
                                        hasOfferIdToken |= !TextUtils.isEmpty(optString2);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(optInt));
                                        // Kept as an int, so a boolean test is OR-ed in as 1 or 0.
                                        hasOfferType |= optInt != 0 ? 1 : 0;
                                        hasSerializedDocid |= !TextUtils.isEmpty(optString3);
                                        serializedDocids.add(optString3);
                                    }
                                    if (!arrayList3.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", arrayList3);
                                    }
                                    if (hasOfferIdToken) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType != 0) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    if (hasSerializedDocid) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                    }
                                    // The first SKU travels as the main product id and type. Only
                                    // SKUs from index 1 onward are listed in additionalSkus and
                                    // additionalSkuTypes.
                                    if (arrayList2.size() > 1) {
                                        ArrayList<String> arrayList4 = new ArrayList<>(arrayList2.size() - 1);
                                        ArrayList<String> arrayList5 = new ArrayList<>(arrayList2.size() - 1);
                                        for (int i10 = 1; i10 < arrayList2.size(); i10++) {
                                            arrayList4.add(((SkuDetails) arrayList2.get(i10)).b.optString("productId"));
                                            arrayList5.add(((SkuDetails) arrayList2.get(i10)).a());
                                        }
                                        bundle.putStringArrayList("additionalSkus", arrayList4);
                                        bundle.putStringArrayList("additionalSkuTypes", arrayList5);
                                    }
                                } else {
                                    ArrayList<String> arrayList6 = new ArrayList<>(productsList.size() - 1);
                                    ArrayList<String> arrayList7 = new ArrayList<>(productsList.size() - 1);
                                    ArrayList<String> arrayList8 = new ArrayList<>();
                                    ArrayList<String> arrayList9 = new ArrayList<>();
                                    ArrayList<String> arrayList10 = new ArrayList<>();
                                    if (productsList.size() > 0) {
                                        throw null;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList9);
                                    if (!arrayList8.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", arrayList8);
                                    }
                                    if (!arrayList10.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList10);
                                    }
                                    if (!arrayList6.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", arrayList6);
                                        bundle.putStringArrayList("additionalSkuTypes", arrayList7);
                                    }
                                }
                                // Offer id tokens need offerTokensSupported. Without it the request is
                                // abandoned with OFFER_ID_TOKEN_NOT_SUPPORTED and log code 21 before anything
                                // is sent.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientBuilder.offerTokensSupported) {
                                    response = BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                    logCode = 21;
                                    break launch;
                                }
                                int hasSkuPackage;
                                // This tests the same packageName that set build.a. A non-empty
                                // packageName both adds skuPackageName and makes API version 15
                                // possible.
                                if (!TextUtils.isEmpty(optString.optString("packageName"))) {
                                    bundle.putString("skuPackageName", optString.optString("packageName"));
                                    hasSkuPackage = 1;
                                } else {
                                    if (productItem != null) {
                                        throw null;
                                    }
                                    hasSkuPackage = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // The PROXY_PACKAGE extra comes from the intent that started this
                                // activity. Its name is forwarded along with the package's
                                // versionName, or with "package not found" if the lookup throws
                                // NameNotFoundException.
                                Intent launchIntent = getIntent();
                                if (launchIntent == null) {
                                    u_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(launchIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = launchIntent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                billingClientBuilder.applicationContext.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException unused) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The highest feature level the client supports picks the request
                                // version: 17 when productDetailsSupported is set and the product list is
                                // non-empty, else 15 when api15Supported is set and a skuPackageName was
                                // added, else 9 when api9Supported is set, else 6. For example, api9Supported
                                // set with the other two clear gives 9.
                                int apiVersion = billingClientBuilder.productDetailsSupported && !productsList.isEmpty() ? 17 : billingClientBuilder.api15Supported && hasSkuPackage != 0 ? 15 : billingClientBuilder.api9Supported ? 9 : 6;
                                callable = new ExtraParamsBuyIntentRequest(billingClientBuilder, apiVersion, replace, productAdapter, build, bundle);
                            } else {
                                callable = new BuyIntentRequest(billingClientBuilder, replace, productAdapter);
                            }
                            // The task is given 5000 ms and its result is awaited for 5000 ms. A
                            // timeout or cancellation ends in SERVICE_TIMEOUT with log code 4; any
                            // other exception ends in SERVICE_DISCONNECTED with log code 5.
                            Future future = billingClientBuilder.executeAsync(callable, 5000L, null, handler);
                            try {
                                // Blocks the calling thread for up to 5000 ms while waiting for
                                // the result bundle.
                                Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = u_2.a(bundle2, "BillingClient");
                                String debugMessage = u_2.c(bundle2, "BillingClient");
                                // Any non-zero code is logged with log code 3 and posted as a
                                // BillingResult that keeps the code and the debug message.
                                if (responseCode != 0) {
                                    u_2.e("BillingClient", "Unable to buy item, Error response code: ".concat(String.valueOf(responseCode)));
                                    BillingResult build2 = new BillingResult();
                                    build2.responseCode = responseCode;
                                    build2.debugMessage = debugMessage;
                                    BillingLogger.logFailure(3, 2, build2);
                                    // Thread.interrupted() also clears the thread's interrupt
                                    // flag. An interrupted thread returns without posting the
                                    // result.
                                    if (Thread.interrupted()) {
                                        return;
                                    }
                                    handler.post(new PurchasesUpdatedTask(billingClientBuilder, 0, build2));
                                    return;
                                }
                                // The PendingIntent returned under BUY_INTENT is wrapped in an
                                // intent for ProxyBillingActivity, which this activity starts. In
                                // this case no result is posted to the handler.
                                Intent intent = new Intent(this, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                response = BillingResults.SERVICE_TIMEOUT;
                                logCode = 4;
                                break launch;
                            } catch (Exception e) {
                                u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                response = BillingResults.SERVICE_DISCONNECTED;
                                logCode = 5;
                                break launch;
                            }
                            BillingResult okResult = BillingResults.OK;
                            return;
                        }
                        BillingLogger.logFailure(logCode, 2, response);
                    } else {
                        // The product list is non-empty but productDetailsSupported is clear,
                        // which is logged with code 20.
                        u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        response = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                        BillingLogger.logFailure(20, 2, response);
                    }
                } else {
                    // A "subs" purchase on a client without subscription support, logged with code
                    // 9.
                    u_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    response = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                    BillingLogger.logFailure(9, 2, response);
                }
            }
            if (Thread.interrupted()) {
                return;
            }
            // Every failure that did not return earlier, including a client that is not ready,
            // reaches the handler here with its response.
            handler.post(new PurchasesUpdatedTask(billingClientBuilder, 0, response));
        }
    }
}
