// Stands in for Play Billing's BillingFlowParams: what one purchase flow asks for.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.z3_2;

import java.util.ArrayList;

public final class BillingFlowParams {
    /** Whether extra parameters go with the request. */
    public boolean a;
    /** Obfuscated account id and profile id. */
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    /** Products (ProductDetails params) and SKUs to buy. */
    public z3_2 e;
    public ArrayList f;
    /** Whether the offer is personalized by the developer. */
    public boolean g;

    /** Stands in for one product of the flow (ProductDetailsParams). */
    public static final class ProductDetailsParams {
    }

    /** Stands in for the subscription update part: old purchase token, original external transaction id, proration mode. */
    public static final class SubscriptionUpdateParams {
        public String a;
        public String b;
        public int c;
    }
}
