package listeners;

import android.util.Log;

import qa.l_2;
import qr.barcode.scanner.MainActivity;

/**
 * Told when the remote config settings have been applied; logs the fetch interval in force.
 */
public final class RemoteConfigListener extends ra.f_2 implements l_2 {
    public final f8.f_2 remoteConfig;
    public final MainActivity activity;

    public RemoteConfigListener(f8.f_2 remoteConfig, MainActivity activity) {
        super(1);
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    @Override
    public Object c(Object result) {
        Log.d("myLogs", "remote config ready, minimum fetch interval " + remoteConfig.settings.minimumFetchIntervalInSeconds + " s");
        return na.f_2.a;
    }
}
