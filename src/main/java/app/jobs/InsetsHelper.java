package app.jobs;

import android.view.WindowInsetsController;

public final class InsetsHelper {
    // Hides the insets of type mask 8.
    public static void hideStatusBars(WindowInsetsController controller) {
        controller.hide(8);
    }
}
