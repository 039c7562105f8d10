/*
 * Hides the status bars through the given WindowInsetsController.
 */
package app.jobs;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class InsetsHelper {
    public static void hideStatusBars(WindowInsetsController controller) {
        controller.hide(WindowInsets.Type.statusBars());
    }
}
