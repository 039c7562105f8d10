/*
 * A Kotlin function object of one argument, run once the remote config settings have been applied.
 * It writes the minimum fetch interval now in force to the debug log.
 */
package listeners;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import qr.barcode.scanner.MainActivity;

/**
 * Told when the remote config settings have been applied; logs the fetch interval in force.
 */
public final class RemoteConfigListener extends Lambda implements Function1 {
    public final FirebaseRemoteConfig remoteConfig;
    public final MainActivity activity;

    public RemoteConfigListener(FirebaseRemoteConfig remoteConfig, MainActivity activity) {
        // The arity of 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        Log.d("myLogs", "remote config ready, minimum fetch interval " + remoteConfig.settings.minimumFetchIntervalInSeconds + " s");
        // The argument is ignored; Kotlin callers expect Unit back from a function that yields no
        // value.
        return Unit.INSTANCE;
    }
}
