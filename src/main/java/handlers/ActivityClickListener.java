/*
 * Each click gives a clock-tick haptic on the clicked view, then starts CreatorQRActivity from the
 * held activity, which stays beneath it in the back stack.
 */
package handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;

import qr.barcode.scanner.activities.CreatorQRActivity;

/**
 * Opens a screen from the scanner screen; type 2 (the create button) opens the code creator.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public ActivityClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // performHapticFeedback may do nothing when haptics are off; the screen opens either way.
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        activity.startActivity(new Intent(activity, CreatorQRActivity.class));
    }
}
