package scanner;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import app.camera.BoundCamera;
import app.camera.b0_2;
import app.camera.h1_2;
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
        if (!settings.getBoolean("tapToFocus", true)) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            b0_2.a_2 builder = new b0_2.a_2(new h1_2(view.getWidth(), view.getHeight()).b(event.getX(), event.getY()));
            builder.d = 2000L;
            camera.getCameraControl().e(new b0_2(builder));
        }
        return true;
    }
}
