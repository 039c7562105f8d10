// Stand-in for Firebase Crashlytics: recorded exceptions are kept locally and logged.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    public final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Records a non-fatal exception. */
    public void recordException(Throwable throwable) {
        // A null is kept; Crashlytics skips null with a warning.
        recorded.add(throwable);
        Log.w("Crashlytics", "non-fatal", throwable);
    }
}
