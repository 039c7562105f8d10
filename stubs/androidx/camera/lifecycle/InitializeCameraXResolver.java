// Stand-in for the resolver with which CameraX's ProcessCameraProvider initialises CameraX: completes the provider
// future with the initialised CameraX.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class InitializeCameraXResolver implements CallbackToFutureAdapter.Resolver<CameraX> {
    public final ProcessCameraProvider holder;
    public final CameraX cameraX;

    public InitializeCameraXResolver(ProcessCameraProvider holder, CameraX cameraX) {
        this.holder = holder;
        this.cameraX = cameraX;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<CameraX> completer) {
        synchronized (holder.mLock) {
            // Completes at once; CameraX completes only after its initialisation finishes.
            completer.set(cameraX);
        }
        return "ProcessCameraProvider-initializeCameraX";
    }
}
