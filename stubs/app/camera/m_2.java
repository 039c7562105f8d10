// Stand-in for CameraX's CameraFilter: keeps the cameras that pass.
package app.camera;

import java.util.List;

public interface m_2 {
    List<BoundCamera> a(List<BoundCamera> cameras);
}
