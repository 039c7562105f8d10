// Stand-in for a CameraX camera-state observer: a_2.a(state) gets the state.
package y;

import app.camera.c_2;

public final class n0_2 {
    public interface a_2 {
        void a(c_2 state);
    }
}
