/*
 * Drives MainActivity under Robolectric through what a user does on the scanner: opening with or
 * without the camera permission, scanning a QR code, the result screen and history, and zoom,
 * torch and tap-to-focus. A test stages a code with showCamera, which writes a PNG and hands its
 * path over in the camera.image system property. It builds the activity with open, then polls
 * awaitNextScreen, which alternates real sleeps with idling the main looper so decoding off the
 * main thread can post its result. The tests share state through the app's "data" and "settings"
 * SharedPreferences and through the process camera, whose CameraControl camera() reads back.
 */
package qr.barcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.CameraControl;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import qr.barcode.scanner.activities.CreatorQRActivity;
import qr.barcode.scanner.activities.FullInfoActivity;
import qr.barcode.scanner.activities.HistoryActivity;
import qr.barcode.scanner.activities.SettingsActivity;
import qr.code.scanner.qr.generator.R;

/** The scanner screen as a user meets it: opening, the camera permission, scanning, zoom, torch and focus. */
@RunWith(RobolectricTestRunner.class)
public class ScannerScreenTest {
    /**
     * Every staged code carries this text; the result extra and the history entry are checked to
     * contain it, not to equal it.
     */
    private static final String URL = "https://example.com/menu/table7";
    /**
     * The same application serves to seed preferences before a test and to read history after it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void noImage() {
        // Clearing the property after each test means an image staged by one test cannot be
        // scanned in the next.
        System.clearProperty("camera.image");
    }

    /**
     * Builds MainActivity and runs it through create, start and resume. The grant has to come
     * before setup, since a grant given afterwards still leaves the request dialog started. When
     * the camera is refused, getNextStartedActivity both checks and consumes the permission
     * request, so later reads see only the screens opened after it.
     */
    private ActivityController<MainActivity> open(boolean cameraAllowed) {
        // Any media the shadow player loads gets a 60 000 ms duration and no preparation delay, so
        // the beep player reaches a state the tests can assert.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        if (cameraAllowed) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        if (!cameraAllowed) {
            // The system's permission dialog.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(controller.get()).getNextStartedActivity().getAction());
        }
        return controller;
    }

    /** Puts a QR code of text in front of the camera. */
    private static void showCamera(String text) throws Exception {
        // QRCodeWriter scales the code to 300×300, quiet zone included, and the loop copies it
        // pixel for pixel: a set module becomes black (0) and a clear one white.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        }
        // The file is a real temporary PNG, removed when the JVM exits.
        File file = File.createTempFile("code", ".png");
        file.deleteOnExit();
        ImageIO.write(img, "png", file);
        System.setProperty("camera.image", file.getPath());
    }

    /** Lets the camera, the scanner thread and the main thread run until a screen opens (or 5 s pass). */
    private static Intent awaitNextScreen(MainActivity activity) throws InterruptedException {
        return awaitNextScreen(activity, 100);
    }

    /**
     * The loop ends as soon as a started activity is pending. Each round sleeps 50 ms of real time
     * for the other threads, then advances the main looper 150 ms. Its limit is 100 tries (at
     * least 5 s) by default and 20 (about 1 s) where a test expects no screen. It returns the
     * pending intent and consumes it, or null if none came.
     */
    private static Intent awaitNextScreen(MainActivity activity, int tries) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        for (int i = 0; i < tries && shadow.peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            // Sleeping first gives the analysis thread time to post; idling then runs those posts
            // and any delayed work due within the 150 ms.
            ShadowLooper.idleMainLooper(150, MILLISECONDS);
        }
        return shadow.getNextStartedActivity();
    }

    private static CameraControl camera() {
        // Reads the first camera of the process provider. Its control records linearZoom, torch
        // and focusActions, which the tests compare with what the activity asked for. The callers
        // idle the main looper once before calling this.
        return androidx.camera.lifecycle.ProcessCameraProvider.sAppInstance.mCameraX.cameras.get(0).getCameraControl();
    }

    private JsonArray history() {
        // Parses the "history" JSON kept in the "data" preferences; when nothing is stored the
        // default "[]" gives a size of 0.
        return JsonParser.parseString(app.getSharedPreferences("data", 0).getString("history", "[]")).getAsJsonArray();
    }

    /**
     * Sends one synthetic touch at (x, y) in the view's coordinates. The event is recycled only
     * after dispatch has returned.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * When the camera is refused, the viewfinder and its animated line still show. A denial then
     * brings up a dialog whose positive button opens the settings page for this app.
     */
    @Test
    public void opensScannerAndOffersSettingsWhenCameraRefused() {
        MainActivity activity = open(false).get();
        assertNotNull(activity.findViewById(R.id.viewFinder));
        assertNotNull(activity.view.llLine.getAnimation());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // The result comes back with the activity's own request code and permissions, so it
        // matches the request the activity made.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs anything the button click posted before the started activity is read.
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // The screen's buttons and menu open the creator, history and settings.
        activity.view.ivCreateQr.performClick();
        assertEquals(CreatorQRActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // RoboMenu lets the activity inflate its options menu with no action bar, so items can be
        // found by id.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.history));
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(menu.findItem(R.id.settings));
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantingThePermissionLetsTheCameraScan() throws Exception {
        showCamera(URL);
        MainActivity activity = open(false).get();
        // A code is already in front of the camera, yet about 1 s passes with no result screen:
        // nothing is scanned before the grant.
        assertNull(awaitNextScreen(activity, 20));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The grant is set in the shadow application before the result arrives, so a check of the
        // permission by the activity also sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A grant shows no dialog, and scanning then starts on the code already staged.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertNotNull(awaitNextScreen(activity));
    }

    @Test
    public void scanningAQrCodeOpensItsResultAndPutsItFirstInHistory() throws Exception {
        // One older entry is seeded so the new scan has to be inserted in front of it: size 2,
        // with the new entry at index 0.
        app.getSharedPreferences("data", 0).edit().putString("history", "[{\"valueType\":7,\"displayValue\":\"older\"}]").apply();
        showCamera(URL);
        MainActivity activity = open(true).get();
        Intent result = awaitNextScreen(activity);

        assertEquals(FullInfoActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("barCodeInfoRaw").contains(URL));
        JsonArray history = history();
        assertEquals(2, history.size());
        // The new entry's valueType must be 8, unlike the seeded entry's 7.
        assertEquals(8, history.get(0).getAsJsonObject().get("valueType").getAsInt());
        assertTrue(history.get(0).getAsJsonObject().get("displayValue").getAsString().contains(URL));
        String image = history.get(0).getAsJsonObject().get("rawValue").getAsString();
        // rawValue holds a URI, and the file at its path must be non-empty.
        assertTrue(new File(android.net.Uri.parse(image).getPath()).length() > 0);
        // Beep and vibration are on by default.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.beepPlayer).getState());
        // lastHapticFeedbackPerformed returns the constant last passed to performHapticFeedback on
        // the root view.
        assertEquals(4, shadowOf(activity.view.root).lastHapticFeedbackPerformed());
    }

    @Test
    public void noBeepOrVibrationWhenSettingsSayNo() throws Exception {
        app.getSharedPreferences("settings", 0).edit().putBoolean("beep_sound", false).putBoolean("vibration", false).apply();
        showCamera(URL);
        MainActivity activity = open(true).get();
        assertNotNull(awaitNextScreen(activity));
        // PREPARED means the beep was loaded but never started; -1 is what the shadow returns when
        // the root view performed no haptic feedback.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(activity.beepPlayer).getState());
        assertEquals(-1, shadowOf(activity.view.root).lastHapticFeedbackPerformed());
    }

    @Test
    public void oneResultScreenPerScanUntilTheScannerIsBack() throws Exception {
        showCamera(URL);
        ActivityController<MainActivity> controller = open(true);
        MainActivity activity = controller.get();
        assertNotNull(awaitNextScreen(activity));
        // The code stays in front of the camera: no second screen while the first is open.
        assertNull(awaitNextScreen(activity, 20));
        assertEquals(1, history().size());
        // Back on the scanner, scanning goes on.
        controller.pause().resume();
        assertNotNull(awaitNextScreen(activity));
        assertEquals(2, history().size());
    }

    @Test
    public void zoomTorchAndFocusChangeTheCamera() {
        ActivityController<MainActivity> controller = open(true);
        MainActivity activity = controller.get();
        // Idling lets the camera binding finish before camera() reads the control.
        ShadowLooper.idleMainLooper();
        CameraControl camera = camera();

        // Slider: one key step to the right is 0.05.
        activity.view.zoomProgress.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // Trace of the zoom: the key step takes it from 0 to 0.05.
        assertEquals(0.05f, camera.linearZoom, 0.001f);
        // A tap on zoom-in adds 0.1, on the same zoom value; the slider follows.
        touch(activity.view.btnZoomIn, MotionEvent.ACTION_DOWN, 5, 5);
        touch(activity.view.btnZoomIn, MotionEvent.ACTION_UP, 5, 5);
        // The tap adds 0.1 on top of the current zoom: 0.05 + 0.1 = 0.15.
        assertEquals(0.15f, camera.linearZoom, 0.001f);
        assertEquals(0.15f, activity.view.zoomProgress.getValue(), 0.001f);
        // Holding zoom-in steps 0.05 every 100 ms until the finger lifts.
        activity.view.btnZoomIn.performLongClick();
        ShadowLooper.idleMainLooper(250, MILLISECONDS);
        touch(activity.view.btnZoomIn, MotionEvent.ACTION_UP, 5, 5);
        // Three 0.05 steps land within the 250 ms hold: 0.15 to 0.30.
        assertEquals(0.30f, camera.linearZoom, 0.001f);
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        // A further 500 ms of idling leaves 0.30, which shows that lifting the finger stopped the
        // repeating steps.
        assertEquals(0.30f, camera.linearZoom, 0.001f);
        // Holding zoom-out steps back the same way; a tap on it takes 0.1 off.
        activity.view.btnZoomOut.performLongClick();
        ShadowLooper.idleMainLooper(150, MILLISECONDS);
        touch(activity.view.btnZoomOut, MotionEvent.ACTION_UP, 5, 5);
        // Two steps within the 150 ms hold take it from 0.30 to 0.20; the tap after that takes it
        // to 0.10.
        assertEquals(0.20f, camera.linearZoom, 0.001f);
        touch(activity.view.btnZoomOut, MotionEvent.ACTION_DOWN, 5, 5);
        touch(activity.view.btnZoomOut, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(0.10f, camera.linearZoom, 0.001f);

        // Torch on, then off; the buttons swap.
        activity.view.flashOn.performClick();
        assertTrue(camera.torch);
        assertEquals(View.GONE, activity.view.flashOn.getVisibility());
        assertEquals(View.VISIBLE, activity.view.flashOff.getVisibility());
        activity.view.flashOff.performClick();
        assertFalse(camera.torch);
        assertEquals(View.VISIBLE, activity.view.flashOn.getVisibility());

        // Tap to focus on the tapped spot.
        View finder = activity.view.viewFinder;
        // Counting first means focus actions made earlier, during binding, do not count toward
        // this tap.
        int before = camera.focusActions.size();
        touch(finder, MotionEvent.ACTION_DOWN, finder.getWidth() / 4f, finder.getHeight() / 2f);
        touch(finder, MotionEvent.ACTION_UP, finder.getWidth() / 4f, finder.getHeight() / 2f);
        assertEquals(before + 1, camera.focusActions.size());
        // The focus point is given as a fraction of the viewfinder: a quarter of its width gives
        // 0.25 and half its height gives 0.5.
        assertEquals(0.25f, camera.focusActions.get(before).point.x, 0.01f);
        assertEquals(0.5f, camera.focusActions.get(before).point.y, 0.01f);
        // Back on the scanner the zoom starts over.
        controller.pause().resume();
        // After resume the zoom goes back to 0, whatever it was before.
        assertEquals(0f, camera.linearZoom, 0.001f);
    }

    @Test
    public void tapDoesNotFocusWhenTapToFocusIsOff() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("tapToFocus", false).apply();
        MainActivity activity = open(true).get();
        ShadowLooper.idleMainLooper();
        // Only ACTION_UP is sent here, and the count must stay the same.
        int before = camera().focusActions.size();
        touch(activity.view.viewFinder, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(before, camera().focusActions.size());
    }
}
