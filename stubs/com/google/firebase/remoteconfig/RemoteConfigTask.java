// Stand-in for Firebase Remote Config's task body: type 1 applies the given settings to the remote config.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class RemoteConfigTask implements Callable<Void> {
    public final FirebaseRemoteConfig remoteConfig;
    public final int type;
    public final Object arg;

    public RemoteConfigTask(FirebaseRemoteConfig remoteConfig, int type, Object arg) {
        this.remoteConfig = remoteConfig;
        this.type = type;
        this.arg = arg;
    }

    @Override
    public Void call() {
        remoteConfig.settings = (FirebaseRemoteConfigSettings) arg;
        return null;
    }
}
