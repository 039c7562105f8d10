/*
 * Handles taps on action buttons shared by the scanner and the full-info screen, with the
 * constructor's type choosing the action and how host and payload are cast. Type 0 calls the
 * payload as a phone number, types 1 and 2 copy the payload text, and any other value switches the
 * camera torch on. Every action first plays a click haptic.
 */
package app.handlers;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.binding.CameraView;
import app.camera.BoundCamera;
import qr.barcode.scanner.MainActivity;
import qr.barcode.scanner.activities.FullInfoActivity;
import kotlin.jvm.internal.Intrinsics;
import ui.ScreenHost;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; host and payload must have the types that branch casts to, or
     * the cast throws ClassCastException.
     */
    public final int type;
    public final ScreenHost host;
    public final Object payload;

    public DialogActionClickListener(ScreenHost screenHost, Object payload, int type) {
        this.type = type;
        this.host = screenHost;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Reached for any type other than 0, 1 and 2: host must be a MainActivity and payload
            // a BoundCamera.
            default: {
                MainActivity mainActivity = (MainActivity)this.host;
                BoundCamera boundCamera = (BoundCamera)this.payload;
                int millisInSecond = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(boundCamera, "$c");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                CameraView cameraView = mainActivity.view;
                // The activity's view field must be initialised before this tap; otherwise an
                // uninitialised-property exception is thrown before the torch is touched.
                if (cameraView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Hiding flashOn and showing flashOff updates the buttons before the torch command
                // is sent.
                cameraView.flashOn.setVisibility(View.GONE);
                CameraView cameraView2 = mainActivity.view;
                if (cameraView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                cameraView2.flashOff.setVisibility(View.VISIBLE);
                boundCamera.getCameraControl().enableTorch(true);
                return;
            }
            // Types 2 and 1 both copy the payload text with the activity as context; only the
            // order of their checks differs.
            case 2: {
                FullInfoActivity fullInfoActivity = (FullInfoActivity)this.host;
                String text = (String)this.payload;
                Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(text, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                int marker = FullInfoActivity.MARKER;
                fullInfoActivity.copyToClipboard(fullInfoActivity, text);
                return;
            }
            case 1: {
                FullInfoActivity fullInfoActivity = (FullInfoActivity)this.host;
                String text = (String)this.payload;
                int marker = FullInfoActivity.MARKER;
                Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(text, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                fullInfoActivity.copyToClipboard(fullInfoActivity, text);
                return;
            }
            // Type 0 leaves the switch and continues to the phone call below.
            case 0: 
        }
        FullInfoActivity fullInfoActivity = (FullInfoActivity)this.host;
        String phone = (String)this.payload;
        int marker = FullInfoActivity.MARKER;
        Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        // The payload string is passed unchanged to callPhone.
        fullInfoActivity.callPhone(phone);
    }
}
