// Stand-in for Firebase Analytics' log-event task: when run, it adds its event to the queue it was made for.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

public final class x1_2 implements Runnable {
    private final g2_2 queue;
    private final String name;
    private final Bundle params;

    public x1_2(g2_2 queue, String origin, String name, Bundle params, boolean immediate) {
        this.queue = queue;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        queue.events.add(new Pair<>(name, params));
    }
}
