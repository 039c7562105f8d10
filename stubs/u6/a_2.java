// Stand-in for Firebase's thread settings: c is the thread priority, d the StrictMode thread policy (or null).
package u6;

import android.os.StrictMode;

public final class a_2 {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
