// Stand-in for CameraX's PreviewView: a frame layout whose surface provider shows each camera frame as its background.
package androidx.camera.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Frames become the background; PreviewView renders to SurfaceView or TextureView.
     */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return frame -> setBackground(new BitmapDrawable(getResources(), frame));
    }
}
