package listeners;

import qa.l_2;
import ra.g_2;
import ra.h_2;
import ra.i_2;

/**
 * Touches on zoom-out: as on zoom-in, but a tap steps the shared zoom value out by 0.1, down to 0.
 */
public final class ZoomOutTouchListener extends ZoomInTouchListener {
    public ZoomOutTouchListener(h_2 zoomValue, l_2 listener, g_2 pressed, i_2<Runnable> repeatTask) {
        super(zoomValue, listener, pressed, repeatTask);
    }

    @Override
    public float next(float zoom) {
        return Math.max(0f, zoom - 0.1f);
    }
}
