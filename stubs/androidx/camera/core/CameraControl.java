// Stand-in for CameraX's CameraControl: keeps the torch state, the linear zoom (0 to 1) and every focus-and-metering
// action (startFocusAndMetering) so a run can read them back.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public final class CameraControl {
    public boolean torch;
    public float linearZoom;
    public final List<FocusMeteringAction> focusActions = new ArrayList<>();

    /**
     * Only recorded; CameraX drives the camera and returns a future.
     */
    public void enableTorch(boolean on) {
        torch = on;
    }

    public void setLinearZoom(float zoom) {
        linearZoom = zoom;
    }

    public void startFocusAndMetering(FocusMeteringAction action) {
        focusActions.add(action);
    }
}
