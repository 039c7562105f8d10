// Stand-in for Firebase's CustomThreadFactory, only the settings it runs each task under: priority is the thread
// priority, policy the StrictMode thread policy (or null).
package com.google.firebase.concurrent;

import android.os.StrictMode;

public final class CustomThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public CustomThreadFactory(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
