// Stands in for CameraX's Logger: e logs an error under a tag.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    /**
     * Always logs; CameraX first checks its minimum log level.
     */
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
