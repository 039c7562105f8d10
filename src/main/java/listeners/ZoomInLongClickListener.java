/*
 * A long press marks this listener as the shared repeat task and posts it. Each run performs one
 * zoom step, then reposts itself 100 ms later for as long as the shared reference still points
 * here. The touch listener clears that reference when the finger lifts, which ends the chain.
 */
package listeners;

import android.os.Handler;
import android.view.View;

import app.camera.CameraTaskRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Long press on zoom-in: becomes the repeating task and, every 100 ms while it stays so (until the finger lifts),
 * steps the shared zoom value in.
 */
public class ZoomInLongClickListener implements View.OnLongClickListener, Runnable {
    public final ObjectRef<Runnable> repeatTask;
    public final Handler handler;
    public final FloatRef zoomValue;
    public final Function1 listener;

    public ZoomInLongClickListener(ObjectRef<Runnable> repeatTask, Handler handler, FloatRef zoomValue, Function1 listener) {
        this.repeatTask = repeatTask;
        this.handler = handler;
        this.zoomValue = zoomValue;
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        // Claiming the shared reference also stops any earlier chain, because that chain's next
        // run finds the reference no longer equals itself.
        repeatTask.element = this;
        handler.post(this);
        // Returning true consumes the long press, so no ordinary click follows when the finger
        // lifts.
        return true;
    }

    @Override
    public void run() {
        // Once the reference has been cleared or replaced, the chain stops here without reposting.
        if (repeatTask.element == this) {
            step();
            handler.postDelayed(this, 100);
        }
    }

    /** One step of the repeat. */
    public void step() {
        // The step is delegated to CameraTaskRunnable, which gets the shared zoom value and the
        // listener that applies it. Subclasses override this method to step the other way.
        new CameraTaskRunnable(zoomValue, 3, listener).run();
    }
}
