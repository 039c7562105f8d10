/*
 * Always shows a Toast on the given context; pass Toast.LENGTH_SHORT or Toast.LENGTH_LONG as
 * duration, or null for the short default.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Shows a short message to the user over the given screen.
 */
public final class MessageHelper {
    /** A null duration shows the message for the short time. */
    public static void show(Context context, View anchor, String text, Integer duration) {
        Toast.makeText(context, text, duration != null ? duration : Toast.LENGTH_SHORT).show();
    }
}
