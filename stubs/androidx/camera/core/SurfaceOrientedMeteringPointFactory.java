// Stand-in for CameraX's SurfaceOrientedMeteringPointFactory over a surface of the given size: createPoint(x, y) is the
// point at (x, y) as fractions of that size.
package androidx.camera.core;

import android.graphics.PointF;

public final class SurfaceOrientedMeteringPointFactory {
    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public PointF createPoint(float x, float y) {
        return new PointF(x / width, y / height);
    }
}
