// Stand-in for CameraX's ImageAnalysis use case: m is its lock, l holds the analyzer (a) and its executor (g), n is the
// analyzer the app set, c the state (1 = active); k() tells the bound camera, which then sends frames.
package androidx.camera.core;

import java.util.concurrent.Executor;

import app.camera.BoundCamera;
import frames.FrameProxy;
import y.h0_2;
import y.y0;

public final class e {
    /** The analyzer: a(frame) gets each frame, which it must close. */
    public interface a_2 {
        void a(FrameProxy frame);
    }

    public static final class b_2 {
        public final Object r = new Object();
        public a_2 a;
        public Executor g;
    }

    /** The builder; a holds its options. */
    public static final class c_2 {
        public final y0 a = new y0();
    }

    public final Object m = new Object();
    public final b_2 l = new b_2();
    public final h0_2 config;
    public a_2 n;
    public int c;
    public BoundCamera camera;

    public e(h0_2 config) {
        this.config = config;
    }

    public void k() {
        if (camera != null) {
            camera.start();
        }
    }
}
