// Stand-in for CameraX's ProcessCameraProvider: one per process (f); a is its lock, b the cached provider future;
// a(owner, selector, use cases) binds the use cases to the selected camera, b() unbinds all.
package androidx.camera.lifecycle;

import android.app.Activity;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import app.camera.BoundCamera;
import app.camera.p_2;
import app.camera.v_2;

public final class e {
    public static final e f = new e();
    public final Object a = new Object();
    public ListenableFuture<v_2> b;
    public v_2 cameraX;
    public Context context;
    private BoundCamera bound;

    public BoundCamera a(Activity owner, p_2 selector, Object... useCases) {
        List<BoundCamera> cameras = selector.a(cameraX.cameras);
        if (cameras.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        bound = cameras.get(0);
        bound.bind(owner, useCases);
        return bound;
    }

    public void b() {
        if (bound != null) {
            bound.unbind();
            bound = null;
        }
    }
}
