// Stands in for a Mobile Ads SDK internal: the looper callback of a listener set; tells each listener with pending events
// their flags.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Message;

public final class by0 implements Handler.Callback {
    private final l11 set;

    public by0(l11 set) {
        this.set = set;
    }

    @Override
    public boolean handleMessage(Message message) {
        for (Object item : set.d) {
            r01 holder = (r01) item;
            if (!holder.d && holder.c) {
                holder.c = false;
                set.c.d(holder.a, holder.b.b());
            }
        }
        return true;
    }
}
