// Stand-in for Firebase Remote Config: one instance (getInstance()), executor is its background executor; it keeps the
// settings it is given locally and fetches nothing, so the app runs on its defaults.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(new FirebaseRemoteConfigSettings.Builder());

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The no-ads flag the result screen reads; nothing is fetched, so it keeps its default, off. */
    public boolean getNoAdsFlag() {
        return false;
    }
}
