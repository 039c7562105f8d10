// Stands in for Play Billing's BillingFlowParams: what one purchase flow asks for.
package b3;

import com.google.android.gms.internal.play_billing.z3_2;

import java.util.ArrayList;

public final class e {
    /** Whether extra parameters go with the request. */
    public boolean a;
    /** Obfuscated account id and profile id. */
    public String b;
    public String c;
    public b_2 d;
    /** Products (ProductDetails params) and SKUs to buy. */
    public z3_2 e;
    public ArrayList f;
    /** Whether the offer is personalized by the developer. */
    public boolean g;

    /** Stands in for one product of the flow (ProductDetailsParams). */
    public static final class a_2 {
    }

    /** Stands in for the subscription update part: old purchase token, original external transaction id, proration mode. */
    public static final class b_2 {
        public String a;
        public String b;
        public int c;
    }
}
