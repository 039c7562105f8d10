// Stand-in for CameraX's CameraX instance: set up for a context, it holds the device's cameras (one back camera with a
// flash unit).
package androidx.camera.core;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.camera.BoundCamera;

public final class CameraX {
    public final Context context;
    public final List<BoundCamera> cameras = Collections.singletonList(new BoundCamera(1, true));

    public CameraX(Context context) {
        this.context = context;
    }
}
