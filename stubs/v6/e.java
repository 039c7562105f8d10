// Stand-in for Firebase Crashlytics: recorded exceptions are kept locally and logged.
package v6;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class e {
    private static final e INSTANCE = new e();
    public final List<Throwable> recorded = new ArrayList<>();

    public static e a() {
        return INSTANCE;
    }

    /** Records a non-fatal exception. */
    public void b(Throwable throwable) {
        recorded.add(throwable);
        Log.w("Crashlytics", "non-fatal", throwable);
    }
}
