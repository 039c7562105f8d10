/*
 * Watches layout passes of the view finder until it has a real size. Then it detaches itself and
 * starts one focus and metering action at the centre of the view. The action cancels itself after
 * 2 seconds.
 */
package scanner;

import android.view.ViewTreeObserver;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.view.PreviewView;

import app.camera.BoundCamera;

/**
 * Waits for the view finder's first layout with a size, then focuses the camera on its centre for 2 seconds.
 */
public final class FocusLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PreviewView focusView;
    public final BoundCamera camera;

    public FocusLayoutListener(PreviewView focusView, BoundCamera camera) {
        this.focusView = focusView;
        this.camera = camera;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes before measuring report a size of 0, and those are skipped.
        if (focusView.getMeasuredWidth() > 0 && focusView.getMeasuredHeight() > 0) {
            // Detaching first makes the focus request run only once, however many layouts follow.
            focusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(
                    new SurfaceOrientedMeteringPointFactory(1.0f, 1.0f).createPoint(0.5f, 0.5f));
            // After 2000 ms CameraX drops this focus point and the camera returns to its own
            // focusing.
            builder.mAutoCancelDurationInMillis = 2000L;
            camera.getCameraControl().startFocusAndMetering(new FocusMeteringAction(builder));
        }
    }
}
