// Stand-in for CameraX's CameraSelector: filter(cameras) applies its filters in turn.
package androidx.camera.core;

import java.util.List;
import java.util.Set;

import app.camera.BoundCamera;

public final class CameraSelector {
    public final Set<CameraFilter> filters;

    public CameraSelector(Set<CameraFilter> filters) {
        this.filters = filters;
    }

    /**
     * An empty result is returned here, where CameraX's selector throws instead.
     */
    public List<BoundCamera> filter(List<BoundCamera> cameras) {
        for (CameraFilter filter : filters) {
            cameras = filter.filter(cameras);
        }
        return cameras;
    }
}
