package scanner;

import android.view.ViewTreeObserver;

import androidx.camera.view.PreviewView;

import app.camera.BoundCamera;
import app.camera.b0_2;
import app.camera.h1_2;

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
        if (focusView.getMeasuredWidth() > 0 && focusView.getMeasuredHeight() > 0) {
            focusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            b0_2.a_2 builder = new b0_2.a_2(new h1_2(1.0f, 1.0f).b(0.5f, 0.5f));
            builder.d = 2000L;
            camera.getCameraControl().e(new b0_2(builder));
        }
    }
}
