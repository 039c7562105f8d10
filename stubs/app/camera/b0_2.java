// Stand-in for CameraX's FocusMeteringAction: the point to focus on and the auto-cancel time in ms (builder a_2, d).
package app.camera;

import android.graphics.PointF;

public final class b0_2 {
    public static final class a_2 {
        public final PointF point;
        public long d = 5000L;

        public a_2(PointF point) {
            this.point = point;
        }
    }

    public final PointF point;
    public final long autoCancelMillis;

    public b0_2(a_2 builder) {
        this.point = builder.point;
        this.autoCancelMillis = builder.d;
    }
}
