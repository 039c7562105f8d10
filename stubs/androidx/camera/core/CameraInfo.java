// Stand-in for CameraX's CameraInfo: hasFlashUnit() says whether the camera has a flash unit.
package androidx.camera.core;

public final class CameraInfo {
    private final boolean hasFlashUnit;

    public CameraInfo(boolean hasFlashUnit) {
        this.hasFlashUnit = hasFlashUnit;
    }

    public boolean hasFlashUnit() {
        return hasFlashUnit;
    }
}
