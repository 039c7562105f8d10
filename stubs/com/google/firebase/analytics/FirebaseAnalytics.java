// Stand-in for Firebase Analytics: one instance per process whose event queue keeps every logged event locally.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.g2_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final g2_2 a = new g2_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
