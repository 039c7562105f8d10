/*
 * Reuses the zoom-in repeat cycle (claim, post, repost every 100 ms) and changes only the step.
 * Each step lowers the shared value and hands it to the listener directly.
 */
package listeners;

import android.os.Handler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Long press on zoom-out: repeats as a zoom-in long press does, each step moving the shared zoom value out by 0.05,
 * down to 0.
 */
public final class ZoomOutLongClickListener extends ZoomInLongClickListener {
    public ZoomOutLongClickListener(ObjectRef<Runnable> repeatTask, Handler handler, FloatRef zoomValue, Function1 listener) {
        super(repeatTask, handler, zoomValue, listener);
    }

    @Override
    public void step() {
        // The step is clamped at 0. For example, 0.03 becomes max(0, -0.02) = 0. Starting from 1,
        // twenty steps of 0.05, about two seconds of holding, reach 0.
        zoomValue.element = Math.max(0f, zoomValue.element - 0.05f);
        listener.invoke(zoomValue.element);
    }
}
