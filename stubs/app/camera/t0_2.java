// Stands in for CameraX's Logger: b logs an error under a tag.
package app.camera;

import android.util.Log;

public final class t0_2 {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
