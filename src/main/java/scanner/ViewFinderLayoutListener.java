/*
 * Waits, through layout callbacks, until the view finder has been measured. Then it removes itself
 * and installs a ViewFinderTouchListener built from the settings, activity and camera.
 */
package scanner;

import android.content.SharedPreferences;
import android.view.ViewTreeObserver;

import androidx.camera.view.PreviewView;

import app.camera.BoundCamera;
import qr.barcode.scanner.MainActivity;

/**
 * Waits for the view finder's first layout with a size, then attaches the tap-to-focus listener.
 */
public final class ViewFinderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PreviewView viewFinder;
    public final MainActivity activity;
    public final SharedPreferences settings;
    public final BoundCamera camera;

    public ViewFinderLayoutListener(PreviewView viewFinder, MainActivity activity, SharedPreferences settings, BoundCamera camera) {
        this.viewFinder = viewFinder;
        this.activity = activity;
        this.settings = settings;
        this.camera = camera;
    }

    @Override
    public void onGlobalLayout() {
        // Passes that report a zero width or height come before measuring and are ignored.
        if (viewFinder.getMeasuredWidth() > 0 && viewFinder.getMeasuredHeight() > 0) {
            // Removing first means one touch listener is attached, instead of a new one on every
            // layout pass.
            viewFinder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            viewFinder.setOnTouchListener(new ViewFinderTouchListener(settings, activity, camera));
        }
    }
}
