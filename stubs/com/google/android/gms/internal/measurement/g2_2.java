// Stand-in for the analytics event queue behind Firebase Analytics: b runs a logging task, which keeps its event here.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class g2_2 {
    /** Each logged event: its name and parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public void b(Runnable task) {
        task.run();
    }
}
