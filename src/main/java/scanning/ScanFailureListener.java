/*
 * Records the exception in Crashlytics and logs its message; String.valueOf writes a missing
 * message as null instead of passing null to Log.d.
 */
package scanning;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import async.FailureListener;

/**
 * Reports a frame the scanner failed on; the frame is still closed by ScanCompleteListener.
 */
public final class ScanFailureListener implements FailureListener {
    @Override
    public void onFailure(Exception exception) {
        FirebaseCrashlytics.getInstance().recordException(exception);
        Log.d("myLogs", String.valueOf(exception.getMessage()));
    }
}
