/*
 * Runs when the scan task for one frame ends. It reads scanPaused at that moment, not when it was
 * created, and closes the frame only while scanning is not paused.
 */
package scanning;

import async.CompleteListener;
import async.PendingTask;
import frames.FrameProxy;
import qr.barcode.scanner.MainActivity;

/**
 * Closes the frame once the scanner is done with it, so the camera sends the next one. While scanning is paused (a
 * result screen was opened) the frame stays open until MainActivity.onResume closes it.
 */
public final class ScanCompleteListener implements CompleteListener {
    public final MainActivity activity;
    public final FrameProxy frame;

    public ScanCompleteListener(MainActivity activity, FrameProxy frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (!activity.scanPaused) {
            frame.close();
        }
    }
}
