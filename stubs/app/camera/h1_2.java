// Stand-in for CameraX's metering point factory over a surface of the given size: b(x, y) is the point at (x, y) as
// fractions of that size.
package app.camera;

import android.graphics.PointF;

public final class h1_2 {
    private final float width;
    private final float height;

    public h1_2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public PointF b(float x, float y) {
        return new PointF(x / width, y / height);
    }
}
