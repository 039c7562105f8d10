/*
 * Builds the camera workaround list once, at class initialisation, and exposes it as QUIRKS.
 * ModelSpecificQuirk is added first and only for the two exact brand and model pairs checked,
 * compared ignoring case; GeneralQuirk is added on every device.
 */
package app.device;

import android.os.Build;

import java.util.ArrayList;

import workarounds.CameraWorkarounds;

public final class QuirkRegistry {
    public static final CameraWorkarounds QUIRKS = computeQuirks();

    private static CameraWorkarounds computeQuirks() {
        ArrayList quirks = new ArrayList();
        // Only on the affected Huawei and Honor models
        if ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL) || "HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL)) {
            quirks.add(new ModelSpecificQuirk());
        }
        quirks.add(new GeneralQuirk());
        return new CameraWorkarounds(quirks);
    }
}
