// Stands in for CameraX camera2's capture-session state callback holder: a is the callback the session's events go to.
package g_2;

import android.hardware.camera2.CameraCaptureSession;

public final class c_2 {
    public final CameraCaptureSession.StateCallback a;

    public c_2(CameraCaptureSession.StateCallback a) {
        this.a = a;
    }
}
