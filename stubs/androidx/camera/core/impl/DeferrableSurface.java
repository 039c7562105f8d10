// Stands in for CameraX's DeferrableSurface: a camera surface whose uses are counted and whose termination can be awaited.
package androidx.camera.core.impl;

import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    /** Surfaces in use, and surfaces made, over the whole app. */
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();

    /** Guards mClosed and mUseCount. */
    public final Object mLock = new Object();
    /** Whether the surface is closed, and how many users hold it. */
    public boolean mClosed;
    public int mUseCount;
    /** Completes when the surface is terminated. */
    public final Future<?> mTerminationFuture;

    public DeferrableSurface(Future<?> termination) {
        this.mTerminationFuture = termination;
        TOTAL_COUNT.incrementAndGet();
    }

    /** Logs the surface counts after a change. */
    public void printGlobalDebugCounts(int used, int total, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + ")");
    }
}
