package listeners;

import android.os.Handler;
import android.view.View;

import app.camera.CameraTaskRunnable;
import qa.l_2;
import ra.h_2;
import ra.i_2;

/**
 * Long press on zoom-in: becomes the repeating task and, every 100 ms while it stays so (until the finger lifts),
 * steps the shared zoom value in.
 */
public class ZoomInLongClickListener implements View.OnLongClickListener, Runnable {
    public final i_2<Runnable> repeatTask;
    public final Handler handler;
    public final h_2 zoomValue;
    public final l_2 listener;

    public ZoomInLongClickListener(i_2<Runnable> repeatTask, Handler handler, h_2 zoomValue, l_2 listener) {
        this.repeatTask = repeatTask;
        this.handler = handler;
        this.zoomValue = zoomValue;
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        repeatTask.o = this;
        handler.post(this);
        return true;
    }

    @Override
    public void run() {
        if (repeatTask.o == this) {
            step();
            handler.postDelayed(this, 100);
        }
    }

    /** One step of the repeat. */
    public void step() {
        new CameraTaskRunnable(zoomValue, 3, listener).run();
    }
}
