package scanning;

import android.util.Log;

import async.FailureListener;

/**
 * Reports a frame the scanner failed on; the frame is still closed by ScanCompleteListener.
 */
public final class ScanFailureListener implements FailureListener {
    @Override
    public void onFailure(Exception exception) {
        v6.e.a().b(exception);
        Log.d("myLogs", String.valueOf(exception.getMessage()));
    }
}
