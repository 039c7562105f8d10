// Stand-in for CameraX's Preview use case: setSurfaceProvider sets the surface provider that shows each camera frame.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview {
    public interface SurfaceProvider {
        void showFrame(Bitmap frame);
    }

    /** The builder; build() builds. */
    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }

    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }
}
