// Stand-in for CameraX's Preview use case: y sets the surface provider (c_2) that gets each camera frame to show.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class n_2 {
    public interface c_2 {
        void a(Bitmap frame);
    }

    /** The builder; c() builds. */
    public static final class b_2 {
        public n_2 c() {
            return new n_2();
        }
    }

    public c_2 surfaceProvider;

    public void y(c_2 provider) {
        surfaceProvider = provider;
    }
}
