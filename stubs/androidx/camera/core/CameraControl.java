// Stand-in for CameraX's CameraControl: keeps the torch state, the linear zoom (0 to 1) and every focus-and-metering
// action (e) so a run can read them back.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

import app.camera.b0_2;

public final class CameraControl {
    public boolean torch;
    public float linearZoom;
    public final List<b0_2> focusActions = new ArrayList<>();

    public void enableTorch(boolean on) {
        torch = on;
    }

    public void setLinearZoom(float zoom) {
        linearZoom = zoom;
    }

    public void e(b0_2 action) {
        focusActions.add(action);
    }
}
