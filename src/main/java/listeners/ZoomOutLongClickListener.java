package listeners;

import android.os.Handler;

import qa.l_2;
import ra.h_2;
import ra.i_2;

/**
 * Long press on zoom-out: repeats as a zoom-in long press does, each step moving the shared zoom value out by 0.05,
 * down to 0.
 */
public final class ZoomOutLongClickListener extends ZoomInLongClickListener {
    public ZoomOutLongClickListener(i_2<Runnable> repeatTask, Handler handler, h_2 zoomValue, l_2 listener) {
        super(repeatTask, handler, zoomValue, listener);
    }

    @Override
    public void step() {
        zoomValue.o = Math.max(0f, zoomValue.o - 0.05f);
        listener.c(zoomValue.o);
    }
}
