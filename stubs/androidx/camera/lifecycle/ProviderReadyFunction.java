// Stand-in for the step of CameraX's ProcessCameraProvider.getInstance once CameraX is initialised: type 0 hands the
// CameraX to the process provider with the app context and gives the provider.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraX;

import java.util.function.Function;

public final class ProviderReadyFunction implements Function<Object, ProcessCameraProvider> {
    public final int type;
    public final Object arg;

    public ProviderReadyFunction(int type, Object arg) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public ProcessCameraProvider apply(Object cameraX) {
        ProcessCameraProvider.sAppInstance.mCameraX = (CameraX) cameraX;
        ProcessCameraProvider.sAppInstance.mContext = ((Context) arg).getApplicationContext();
        return ProcessCameraProvider.sAppInstance;
    }
}
