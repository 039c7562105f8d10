// Stands in for a Mobile Ads SDK internal: the handler wrapper over an android Handler, with a pool (b) of message holders.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.ArrayList;

public final class ic1 implements hx0 {
    public static final ArrayList b = new ArrayList();
    public final Handler a;

    public ic1(Handler handler) {
        this.a = handler;
    }

    /** A message holder from the pool, or a new one. */
    public static pb1 d() {
        synchronized (b) {
            return b.isEmpty() ? new pb1() : (pb1) b.remove(b.size() - 1);
        }
    }
}
