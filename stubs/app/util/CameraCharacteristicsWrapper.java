// Stands in for CameraX's CameraCharacteristicsCompat: reads values of a camera's characteristics.
package app.util;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCharacteristicsWrapper {
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
