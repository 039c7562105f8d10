/*
 * Builds a real QR image for the text and runs the scanner screen on it, returning the result
 * intent that the scan started. The image goes to a temporary JPEG whose path is passed through
 * the camera.image system property. That property is cleared in finally, so later tests never see
 * a stale image. The camera permission is granted before the screen is set up.
 */
package qr.barcode.scanner.activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import qr.barcode.scanner.MainActivity;

/** Scans a QR code of the given text with the scanner screen, as a user points the camera at it. */
final class Scans {
    /** The beep player's state as the scan ends, before the scanner screen is destroyed and releases it. */
    static ShadowMediaPlayer.State beepState;

    /** The intent of the result screen the scan opened. */
    static Intent scan(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            // Each matrix cell maps to one pixel: set cells are black, all others white.
            for (int x = 0; x < 300; x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        }
        File file = File.createTempFile("code", ".jpg");
        ImageIO.write(img, "jpg", file);
        System.setProperty("camera.image", file.getPath());
        // The beep sound is a known 100 ms clip to the media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try {
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = c.get();
            // Polls up to 100 times at 50 ms each, about five seconds in all. Sleeping lets other
            // threads make progress, and idling delivers their posted work. If nothing starts in
            // that time, the method returns null.
            for (int i = 0; i < 100 && shadowOf(main).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            Intent result = shadowOf(main).getNextStartedActivity();
            beepState = shadowOf(main.beepPlayer).getState();
            // Ends the screen's lifecycle, so the next scan builds a fresh one.
            c.pause().stop().destroy();
            return result;
        } finally {
            System.clearProperty("camera.image");
        }
    }
}
