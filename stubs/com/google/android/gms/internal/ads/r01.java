// Stands in for a Mobile Ads SDK internal: one listener (a) with the flags of its events (b); c: events pending, d: released.
package com.google.android.gms.internal.ads;

public final class r01 {
    public final Object a;
    public final a_2 b = new a_2();
    public boolean c;
    public boolean d;

    public r01(Object listener) {
        this.a = listener;
    }
}
