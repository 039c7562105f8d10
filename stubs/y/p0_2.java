// Stand-in for CameraX's lens-facing filter: keeps the cameras facing the given way (1 = back).
package y;

import java.util.ArrayList;
import java.util.List;

import app.camera.BoundCamera;
import app.camera.m_2;

public final class p0_2 implements m_2 {
    public final int lensFacing;

    public p0_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public List<BoundCamera> a(List<BoundCamera> cameras) {
        List<BoundCamera> kept = new ArrayList<>();
        for (BoundCamera camera : cameras) {
            if (camera.lensFacing == lensFacing) {
                kept.add(camera);
            }
        }
        return kept;
    }
}
