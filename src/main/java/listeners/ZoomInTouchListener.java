/*
 * Tracks press state for a zoom button and handles taps on it. DOWN marks the button pressed. On
 * UP, a press with no long-press repeat running counts as a tap and moves the shared zoom value
 * one step through next(), then hands it to the listener. UP or CANCEL always resets both shared
 * flags, which also halts a running repeat.
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Touches on zoom-in: a tap (press and lift with no long press running) steps the shared zoom value in by 0.1, up to
 * 1; lifting the finger ends a long press's repeating.
 */
public class ZoomInTouchListener implements View.OnTouchListener {
    public final FloatRef zoomValue;
    public final Function1 listener;
    public final BooleanRef pressed;
    public final ObjectRef<Runnable> repeatTask;

    public ZoomInTouchListener(FloatRef zoomValue, Function1 listener, BooleanRef pressed, ObjectRef<Runnable> repeatTask) {
        this.zoomValue = zoomValue;
        this.listener = listener;
        this.pressed = pressed;
        this.repeatTask = repeatTask;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressed.element = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A long press leaves repeatTask set, so lifting after a repeat adds no extra step.
            // CANCEL never steps.
            if (action == MotionEvent.ACTION_UP && pressed.element && repeatTask.element == null) {
                zoomValue.element = next(zoomValue.element);
                listener.invoke(zoomValue.element);
            }
            pressed.element = false;
            // Clearing the reference makes the repeating runnable stop on its next run.
            repeatTask.element = null;
        }
        // Returning false leaves the event to the view, so its long-click detection still works.
        return false;
    }

    /** The zoom value a tap gives. */
    public float next(float zoom) {
        // The step is clamped at 1. For example, 0.95 becomes min(1, 1.05) = 1, and 1 stays at 1.
        return Math.min(1f, zoom + 0.1f);
    }
}
