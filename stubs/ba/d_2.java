// Stand-in for CameraX's CameraXExecutors: m() is the direct executor, running each task on the calling thread.
package ba;

import java.util.concurrent.Executor;

public final class d_2 {
    public static Executor m() {
        return Runnable::run;
    }
}
