// Stand-in for CameraX's ProcessCameraProvider: one per process (sAppInstance); mLock is its lock,
// mCameraXInitializeFuture the cached CameraX future; bindToLifecycle(owner, selector, use cases) binds the use cases
// to the selected camera, unbindAll() unbinds all.
package androidx.camera.lifecycle;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import app.camera.BoundCamera;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();
    public final Object mLock = new Object();
    public ListenableFuture<CameraX> mCameraXInitializeFuture;
    public CameraX mCameraX;
    public Context mContext;
    private BoundCamera bound;

    /**
     * No main-thread check here, unlike CameraX, which throws when called off the main thread.
     */
    public BoundCamera bindToLifecycle(Activity owner, CameraSelector selector, Object... useCases) {
        List<BoundCamera> cameras = selector.filter(mCameraX.cameras);
        if (cameras.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        bound = cameras.get(0);
        bound.bind(owner, useCases);
        return bound;
    }

    public void unbindAll() {
        if (bound != null) {
            bound.unbind();
            bound = null;
        }
    }
}
