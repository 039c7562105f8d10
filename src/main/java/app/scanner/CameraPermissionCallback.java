/*
 * Registered as the result callback of the camera permission request; the Boolean answer chooses
 * between starting the camera and showing a dialog.
 */
package app.scanner;

import android.app.AlertDialog;

import androidx.activity.result.ActivityResultCallback;

import qr.barcode.scanner.MainActivity;
import qr.barcode.scanner.OpenAppSettingsAction;
import qr.code.scanner.qr.generator.R;

/**
 * Answer to the camera permission request: granted starts the camera; refused explains why the camera is needed and
 * offers the app's settings page, where the permission can be granted.
 */
public final class CameraPermissionCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public CameraPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals treats both false and null as refused.
        if (Boolean.TRUE.equals(granted)) {
            activity.startCamera();
            return;
        }
        // The settings button runs OpenAppSettingsAction for this activity; cancel has no
        // listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.camera_permission_needed)
                .setPositiveButton(R.string.settings, (dialog, which) -> new OpenAppSettingsAction(activity).invoke())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
