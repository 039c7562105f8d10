/*
 * Handles a tap on the flash-off button. It gives a haptic tick, then hides flash-off and shows
 * flash-on, so only the action that is now possible stays on screen. Last, it switches the bound
 * camera's torch off.
 */
package listeners;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.camera.BoundCamera;
import qr.barcode.scanner.MainActivity;

/**
 * Flash-off button: swaps the buttons back (flash-off hidden, flash-on shown) and turns the torch off.
 */
public final class FlashOffClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final BoundCamera camera;
    public final int type;

    public FlashOffClickListener(MainActivity activity, BoundCamera camera, int type) {
        this.activity = activity;
        this.camera = camera;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        activity.view.flashOff.setVisibility(View.GONE);
        activity.view.flashOn.setVisibility(View.VISIBLE);
        // This runs after the button swap, so the buttons change at once even though CameraX
        // applies the torch request asynchronously.
        camera.getCameraControl().enableTorch(false);
    }
}
