// Stands in for Crashlytics' logger: writes to the system log under the Crashlytics tag.
package logging;

import android.util.Log;

public final class CrashLog {
    public static final CrashLog INSTANCE = new CrashLog();

    public void info(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void warning(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
