// Stand-in for CameraX's provider initialisation: completes the provider future with the initialised CameraX.
package app.camera;

import androidx.camera.lifecycle.e;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class s_2 implements CallbackToFutureAdapter.Resolver<v_2> {
    public final e holder;
    public final v_2 cameraX;

    public s_2(e holder, v_2 cameraX) {
        this.holder = holder;
        this.cameraX = cameraX;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<v_2> completer) {
        synchronized (holder.a) {
            completer.set(cameraX);
        }
        return "ProcessCameraProvider-initializeCameraX";
    }
}
