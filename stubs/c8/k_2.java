// Stand-in for Firebase Remote Config's task body: type 1 applies the given settings to the remote config.
package c8;

import java.util.concurrent.Callable;

import f8.f_2;

public final class k_2 implements Callable<Void> {
    public final f_2 remoteConfig;
    public final int type;
    public final Object arg;

    public k_2(f_2 remoteConfig, int type, Object arg) {
        this.remoteConfig = remoteConfig;
        this.type = type;
        this.arg = arg;
    }

    @Override
    public Void call() {
        remoteConfig.settings = (f8.k_2) arg;
        return null;
    }
}
