// Stand-in for CameraX's CameraFilter: keeps the cameras that pass.
package androidx.camera.core;

import java.util.List;

import app.camera.BoundCamera;

public interface CameraFilter {
    List<BoundCamera> filter(List<BoundCamera> cameras);
}
