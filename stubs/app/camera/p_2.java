// Stand-in for CameraX's CameraSelector: a(cameras) applies its filters in turn.
package app.camera;

import java.util.List;
import java.util.Set;

public final class p_2 {
    public final Set<m_2> filters;

    public p_2(Set<m_2> filters) {
        this.filters = filters;
    }

    public List<BoundCamera> a(List<BoundCamera> cameras) {
        for (m_2 filter : filters) {
            cameras = filter.a(cameras);
        }
        return cameras;
    }
}
