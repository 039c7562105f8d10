package scanner;

import app.camera.BoundCamera;
import qa.l_2;
import qr.barcode.scanner.MainActivity;

/**
 * Applies a zoom value (0 to 1) to the bound camera and moves the zoom slider to it.
 */
public final class CameraViewSetup implements l_2<Float, Object> {
    public final MainActivity activity;
    public final BoundCamera camera;

    public CameraViewSetup(MainActivity activity, BoundCamera camera) {
        this.activity = activity;
        this.camera = camera;
    }

    @Override
    public Object c(Float zoom) {
        camera.getCameraControl().setLinearZoom(zoom);
        activity.view.zoomProgress.setValue(zoom);
        return na.f_2.a;
    }
}
