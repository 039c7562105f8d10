// Stand-in for CameraX's FocusMeteringAction: the point to focus on and the auto-cancel time in ms (Builder,
// mAutoCancelDurationInMillis).
package androidx.camera.core;

import android.graphics.PointF;

public final class FocusMeteringAction {
    public static final class Builder {
        public final PointF point;
        public long mAutoCancelDurationInMillis = 5000L;

        public Builder(PointF point) {
            this.point = point;
        }
    }

    public final PointF point;
    public final long autoCancelMillis;

    public FocusMeteringAction(Builder builder) {
        this.point = builder.point;
        this.autoCancelMillis = builder.mAutoCancelDurationInMillis;
    }
}
