// Stands in for a Mobile Ads SDK internal: hands one event to every listener of a snapshot that is not released.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArraySet;

public final class uy0 implements Runnable {
    private final CopyOnWriteArraySet listeners;
    private final int flag;
    private final iz0 event;

    public uy0(CopyOnWriteArraySet listeners, int flag, iz0 event) {
        this.listeners = listeners;
        this.flag = flag;
        this.event = event;
    }

    @Override
    public void run() {
        for (Object item : listeners) {
            r01 holder = (r01) item;
            if (!holder.d) {
                if (flag != -1) {
                    holder.b.a(flag);
                }
                holder.c = true;
                event.a(holder.a);
            }
        }
    }
}
