// Stand-in: Play Billing's failure log: logFailure logs a failed billing call (reason code, operation, result).
package billing;

import android.util.Log;

public final class BillingLogger {
    public static void logFailure(int reason, int operation, BillingResult result) {
        Log.w("BillingClient", "Billing call " + operation + " failed (reason " + reason + "): " + result.responseCode + " " + result.debugMessage);
    }
}
