// Stands in for a CameraX quirk of cameras at the LEGACY hardware level; keeps the camera it was found on.
package quirks;

import app.util.CameraCharacteristicsWrapper;

public final class WorkaroundLegacyDevice {
    public final CameraCharacteristicsWrapper camera;

    public WorkaroundLegacyDevice(CameraCharacteristicsWrapper camera) {
        this.camera = camera;
    }
}
