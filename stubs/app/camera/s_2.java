// Stand-in for CameraX's provider initialisation: completes the provider future with the initialised CameraX.
package app.camera;

import androidx.camera.lifecycle.e;

public final class s_2 implements p0.b_2.c_2<v_2> {
    public final e holder;
    public final v_2 cameraX;

    public s_2(e holder, v_2 cameraX) {
        this.holder = holder;
        this.cameraX = cameraX;
    }

    @Override
    public Object a(p0.b_2.d_2<v_2> completer) {
        synchronized (holder.a) {
            completer.complete(cameraX);
        }
        return "ProcessCameraProvider-initializeCameraX";
    }
}
