// Stands in for a Play services string helper: joins two strings.
package com.google.android.gms.internal.ads;

public final class k9_2 {
    public static String b(String first, String second) {
        return first + second;
    }
}
