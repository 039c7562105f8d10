package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import qa.l_2;
import ra.g_2;
import ra.h_2;
import ra.i_2;

/**
 * Touches on zoom-in: a tap (press and lift with no long press running) steps the shared zoom value in by 0.1, up to
 * 1; lifting the finger ends a long press's repeating.
 */
public class ZoomInTouchListener implements View.OnTouchListener {
    public final h_2 zoomValue;
    public final l_2 listener;
    public final g_2 pressed;
    public final i_2<Runnable> repeatTask;

    public ZoomInTouchListener(h_2 zoomValue, l_2 listener, g_2 pressed, i_2<Runnable> repeatTask) {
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
            pressed.o = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_UP && pressed.o && repeatTask.o == null) {
                zoomValue.o = next(zoomValue.o);
                listener.c(zoomValue.o);
            }
            pressed.o = false;
            repeatTask.o = null;
        }
        return false;
    }

    /** The zoom value a tap gives. */
    public float next(float zoom) {
        return Math.min(1f, zoom + 0.1f);
    }
}
