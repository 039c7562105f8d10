/*
 * Keeps the zoom-in touch handling unchanged and overrides only the tap step, so taps and press
 * state behave the same on both buttons.
 */
package listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Touches on zoom-out: as on zoom-in, but a tap steps the shared zoom value out by 0.1, down to 0.
 */
public final class ZoomOutTouchListener extends ZoomInTouchListener {
    public ZoomOutTouchListener(FloatRef zoomValue, Function1 listener, BooleanRef pressed, ObjectRef<Runnable> repeatTask) {
        super(zoomValue, listener, pressed, repeatTask);
    }

    @Override
    public float next(float zoom) {
        // The step is clamped at 0. For example, 0.05 becomes max(0, -0.05) = 0.
        return Math.max(0f, zoom - 0.1f);
    }
}
