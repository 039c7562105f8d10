/*
 * One click listener class that serves several buttons, told apart by type. Only type 2 does
 * anything: it treats target as the MainActivity and launches that activity's image picker.
 */
package listeners;

import android.view.HapticFeedbackConstants;
import android.view.View;

import qr.barcode.scanner.MainActivity;

/**
 * Click on the scanner screen's "search by image": type 2 lets the user pick an image to scan.
 */
public final class SearchByImageClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SearchByImageClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any other type makes the click a no-op. With type 2 the target must be a MainActivity,
        // or the cast fails.
        if (type == 2) {
            MainActivity activity = (MainActivity) target;
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            // The MIME pattern lets the picker offer images of any format.
            activity.imagePickerLauncher.launch("image/*");
        }
    }
}
