// Stand-in for CameraX's CameraX instance: set up for a context, it holds the device's cameras (one back camera with a
// flash unit).
package app.camera;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class v_2 {
    public final Context context;
    public final List<BoundCamera> cameras = Collections.singletonList(new BoundCamera(1, true));

    public v_2(Context context) {
        this.context = context;
    }
}
