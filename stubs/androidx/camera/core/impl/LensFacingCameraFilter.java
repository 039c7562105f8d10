// Stand-in for CameraX's LensFacingCameraFilter: keeps the cameras facing the given way (1 = back).
package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

import java.util.ArrayList;
import java.util.List;

import app.camera.BoundCamera;

public final class LensFacingCameraFilter implements CameraFilter {
    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public List<BoundCamera> filter(List<BoundCamera> cameras) {
        List<BoundCamera> kept = new ArrayList<>();
        for (BoundCamera camera : cameras) {
            if (camera.lensFacing == lensFacing) {
                kept.add(camera);
            }
        }
        return kept;
    }
}
