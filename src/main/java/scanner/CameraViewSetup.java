/*
 * Serves as the zoom callback given to the buttons and slider. It sets the camera's linear zoom
 * and moves the slider to match, so both always show the same value.
 */
package scanner;

import app.camera.BoundCamera;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qr.barcode.scanner.MainActivity;

/**
 * Applies a zoom value (0 to 1) to the bound camera and moves the zoom slider to it.
 */
public final class CameraViewSetup implements Function1<Float, Object> {
    public final MainActivity activity;
    public final BoundCamera camera;

    public CameraViewSetup(MainActivity activity, BoundCamera camera) {
        this.activity = activity;
        this.camera = camera;
    }

    @Override
    public Object invoke(Float zoom) {
        // CameraX linear zoom maps 0 to the minimum zoom and 1 to the maximum.
        camera.getCameraControl().setLinearZoom(zoom);
        // Moving the slider keeps it in step with zoom changes that came from the buttons.
        activity.view.zoomProgress.setValue(zoom);
        return Unit.INSTANCE;
    }
}
