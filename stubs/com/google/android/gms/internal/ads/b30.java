// Stands in for a Mobile Ads SDK internal: state checks.
package com.google.android.gms.internal.ads;

public final class b30 {
    public static void m(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
