// Stands in for CameraX's DeferrableSurface: a camera surface whose uses are counted and whose termination can be awaited.
package y;

import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class z_2 {
    /** Surfaces in use, and surfaces made, over the whole app. */
    public static final AtomicInteger l = new AtomicInteger();
    public static final AtomicInteger k = new AtomicInteger();

    /** Guards c and b. */
    public final Object a = new Object();
    /** Whether the surface is closed, and how many users hold it. */
    public boolean c;
    public int b;
    /** Completes when the surface is terminated. */
    public final Future<?> e;

    public z_2(Future<?> termination) {
        this.e = termination;
        k.incrementAndGet();
    }

    /** Logs the surface counts after a change. */
    public void f(int used, int total, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + ")");
    }
}
