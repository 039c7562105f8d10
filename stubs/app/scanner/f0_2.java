// Stand-in for CameraX's camera info: i() says whether the camera has a flash unit.
package app.scanner;

public final class f0_2 {
    private final boolean hasFlashUnit;

    public f0_2(boolean hasFlashUnit) {
        this.hasFlashUnit = hasFlashUnit;
    }

    public boolean i() {
        return hasFlashUnit;
    }
}
