/*
 * Tests scanning a picked image end to end on MainActivity. pick writes a bitmap to the cache as a
 * PNG and answers the GET_CONTENT request with its file uri; waitFor then pumps the main looper
 * while detection runs elsewhere. The tests cover an image holding a QR code and an EAN-13 code, a
 * blank image, a cancelled picker and a file that is not an image. They check the started result
 * screens, the alert dialog and the stored history.
 */
package qr.barcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.data.ScanResult;
import qr.barcode.scanner.activities.FullInfoActivity;
import qr.code.scanner.qr.generator.R;

/** The user picks an image on the scanner screen and its codes are scanned. */
@RunWith(RobolectricTestRunner.class)
public class PickImageTest {
    private MainActivity activity;

    @Before
    public void openScanner() {
        // The permission is granted before the activity is built; every test relies on this
        // because openScanner runs before each one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps "search by image" and answers the picker with the image, as a gallery app would. */
    private void pick(Bitmap image) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so decoding the file gives back these exact pixels.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.iv_search_by_image).performClick();
        // The click must have started a picker request; its intent is reused so that the result is
        // matched to it.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Runs the main looper until the condition holds; detection runs on a background thread. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s; the final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The code drawn black on white with a 20-pixel margin. */
    private static Bitmap draw(String text, BarcodeFormat format, int width, int height) throws Exception {
        BitMatrix m = new MultiFormatWriter().encode(text, format, width, height);
        // A 240 by 240 matrix, for example, gives a 280 by 280 bitmap, and pixel (x, y) inside the
        // margin reads matrix cell (x - 20, y - 20).
        int w = m.getWidth() + 40, h = m.getHeight() + 40;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The bounds checks come first, so m.get is only called with coordinates inside
                // the matrix.
                boolean black = x >= 20 && y >= 20 && x < w - 20 && y < h - 20 && m.get(x - 20, y - 20);
                pixels[y * w + x] = black ? 0xff000000 : 0xffffffff;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void qrCodeAndBarcodeInOneImageOpenTwoResultsAndEnterTheHistory() throws Exception {
        Bitmap qr = draw("https://example.com/picked", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap ean = draw("4006381333931", BarcodeFormat.EAN_13, 300, 120);
        // The two codes sit side by side with 80 white pixels between them; the image is as tall
        // as the QR bitmap, and the barcode is drawn 60 pixels down.
        Bitmap image = Bitmap.createBitmap(qr.getWidth() + ean.getWidth() + 80, qr.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(qr, 0, 0, null);
        canvas.drawBitmap(ean, qr.getWidth() + 80, 60, null);
        pick(image);

        List<Intent> opened = new ArrayList<>();
        // Each poll takes at most one started intent, so the loop keeps collecting until both
        // result screens have been launched.
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) opened.add(next);
            return opened.size() >= 2;
        });
        assertEquals(2, opened.size());
        List<ScanResult> results = new ArrayList<>();
        for (Intent intent : opened) {
            assertEquals(FullInfoActivity.class.getName(), intent.getComponent().getClassName());
            results.add(new Gson().fromJson(intent.getStringExtra("barCodeInfoRaw"), ScanResult.class));
            // Each result screen must accept its intent's barCodeInfoRaw and stay open.
            assertFalse(Robolectric.buildActivity(FullInfoActivity.class, intent).setup().get().isFinishing());
        }
        // The launch order is not fixed, so the results are sorted by format number; the EAN-13
        // digits must be in the lower one and the URL in the higher one.
        results.sort((a, b) -> a.getFormat() - b.getFormat());
        assertEquals(32, results.get(0).getFormat());
        assertEquals(5, results.get(0).getValueType());
        assertTrue(results.get(0).getDisplayValue().contains("4006381333931"));
        assertEquals(256, results.get(1).getFormat());
        assertEquals(8, results.get(1).getValueType());
        assertTrue(results.get(1).getDisplayValue().contains("https://example.com/picked"));

        // History is kept in the data preferences as a JSON list, with one entry per code found.
        String history = activity.getSharedPreferences("data", 0).getString("history", null);
        assertEquals(2, new Gson().fromJson(history, List.class).size());
        assertTrue(history.contains("4006381333931") && history.contains("https://example.com/picked"));
    }

    @Test
    public void imageWithoutCodeShowsTheDialogAndOkClosesIt() throws Exception {
        Bitmap blank = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pick(blank);

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.can_t_recognize_try_other_image), shadowOf(dialog).getTitle().toString());
        // Pressing the positive button must dismiss the dialog; nothing may be started and no
        // history written.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getSharedPreferences("data", 0).getString("history", null));
    }

    @Test
    public void cancellingThePickerScansNothing() throws Exception {
        activity.findViewById(R.id.iv_search_by_image).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        // The sleep and idle give any background work time to show up before asserting that
        // nothing happened.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unreadableFileCountsAsAnImageWithoutCode() throws Exception {
        File file = new File(activity.getCacheDir(), "not-an-image.png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write("no pixels here".getBytes());
        }
        activity.findViewById(R.id.iv_search_by_image).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // A single idle with no waiting is enough here, unlike the blank-image case, which needs
        // waitFor.
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
