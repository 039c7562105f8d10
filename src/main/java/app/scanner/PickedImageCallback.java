/*
 * Turns the picked URI into a ScanImage and passes it to the activity's barcodeScanner. The
 * outcome is routed through SuccessAdapter into a ScanResultHandler, which also holds the image.
 */
package app.scanner;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.util.ArrayList;

import async.DefaultExecutors;
import qr.barcode.scanner.MainActivity;
import qr.barcode.scanner.ScanResultHandler;
import vision.ScanImage;

/**
 * Receives the image the user picked on the scanner screen and scans it; the codes found (or none) go to
 * ScanResultHandler on the main thread. Nothing happens when no image was picked.
 */
public final class PickedImageCallback implements ActivityResultCallback<Uri> {
    public final MainActivity activity;

    public PickedImageCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        ScanImage image;
        try {
            image = ScanImage.fromFilePath(activity, uri);
        } catch (Exception exception) {
            // An unreadable file is reported and treated as an image without codes.
            FirebaseCrashlytics.getInstance().recordException(exception);
            // An empty list and a null image go to the same handler that is used on success.
            new ScanResultHandler(activity, null).invoke(new ArrayList<>());
            return;
        }
        // The scanner was built when the screen first resumed (startCamera).
        BarcodeScannerImpl scanner = activity.barcodeScanner;
        // Only a success listener is added, and it runs on the main thread; if the returned task
        // fails, the handler is not called.
        scanner.b(image).addSuccessListener(DefaultExecutors.MAIN_THREAD, new SuccessAdapter(new ScanResultHandler(activity, image)));
    }
}
