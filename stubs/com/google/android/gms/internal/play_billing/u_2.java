// Stands in for Play Billing's internal logger and bundle reader: e/f log warnings, a and c read a response bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class u_2 {
    /** The response code in the bundle: 6 (error) for no bundle, 0 when it holds none. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        return code instanceof Number ? ((Number) code).intValue() : 0;
    }

    /** The debug message in the bundle, or "". */
    public static String c(Bundle bundle, String tag) {
        String message = bundle == null ? null : bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
