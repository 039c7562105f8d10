/*
 * Attached as a touch listener: each time a finger lifts, it builds a metering point from the
 * tap's position within the view and passes a focus and metering action to the bound camera's
 * control.
 */
package scanner;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;

import app.camera.BoundCamera;
import qr.barcode.scanner.MainActivity;

/**
 * Tap to focus: when the tapToFocus setting is on (the default), lifting the finger focuses the camera on that spot
 * for 2 seconds.
 */
public final class ViewFinderTouchListener implements View.OnTouchListener {
    public final SharedPreferences settings;
    public final MainActivity activity;
    public final BoundCamera camera;

    public ViewFinderTouchListener(SharedPreferences settings, MainActivity activity, BoundCamera camera) {
        this.settings = settings;
        this.activity = activity;
        this.camera = camera;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // With the setting off, the listener returns false and leaves the touch to the view.
        if (!settings.getBoolean("tapToFocus", true)) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The factory scales the tap by the view's width and height, so a tap at (540, 960) in
            // a 1080 by 1920 view meters the view's centre.
            FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(new SurfaceOrientedMeteringPointFactory(
                    view.getWidth(), view.getHeight()).createPoint(event.getX(), event.getY()));
            builder.mAutoCancelDurationInMillis = 2000L;
            camera.getCameraControl().startFocusAndMetering(new FocusMeteringAction(builder));
        }
        // True is returned for every event, ACTION_DOWN included, because a listener that declines
        // the down event does not get the matching up event.
        return true;
    }
}
