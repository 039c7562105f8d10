// Stands in for CameraX camera2's CameraCaptureSessionCompat: its StateCallbackExecutorWrapper holds the callback
// (mWrappedCallback) the session's events go to.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraCaptureSessionCompat {
    public static final class StateCallbackExecutorWrapper {
        public final CameraCaptureSession.StateCallback mWrappedCallback;

        public StateCallbackExecutorWrapper(CameraCaptureSession.StateCallback wrappedCallback) {
            this.mWrappedCallback = wrappedCallback;
        }
    }
}
