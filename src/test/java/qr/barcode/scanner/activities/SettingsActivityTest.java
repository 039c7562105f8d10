/*
 * Checks the settings screen against two preference files: settings holds the switches and data
 * holds the scan history. Switch tests click the view and read back the stored boolean. Effect
 * tests then run a scan through Scans, or open the result screen, to see the setting take hold.
 * The remove-all tests drive the confirmation dialog and idle the main looper before checking what
 * was deleted.
 */
package qr.barcode.scanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDelegate;

import app.data.ScanResult;

import com.google.gson.Gson;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import qr.code.scanner.qr.generator.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Mode 0 is MODE_PRIVATE. The file names match the ones the app writes, so these instances see
     * its changes.
     */
    private final SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    private final SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * The click toggles the switch and fires its listener, which stores the new value.
     */
    private static Switch toggle(SettingsActivity s, int id) {
        Switch view = s.findViewById(id);
        view.performClick();
        return view;
    }

    @Test
    public void beepOffSilencesTheNextScan() throws Exception {
        // Beep is on by default, so one click turns it off.
        toggle(open(), R.id.sw_beep_sound);
        assertFalse(settings.getBoolean("beep_sound", true));
        assertNotNull(Scans.scan("quiet"));
        // PREPARED means the beep player was readied but never started during the scan.
        assertEquals(ShadowMediaPlayer.State.PREPARED, Scans.beepState);
    }

    @Test
    public void instantUrlOpenOpensAScannedUrlAtOnce() throws Exception {
        // The click must leave the switch checked, so instant open starts off.
        assertTrue(toggle(open(), R.id.sw_instant_url_open).isChecked());
        Intent result = Scans.scan("https://example.com/page");
        // Only building the result screen is needed here: with the option on, the screen starts
        // the view intent itself, without a tap.
        FullInfoActivity screen = Robolectric.buildActivity(FullInfoActivity.class, result).setup().get();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/page"), opened.getData());
    }

    @Test
    public void scannedUrlWaitsForATapByDefault() throws Exception {
        Intent result = Scans.scan("https://example.com/page");
        FullInfoActivity screen = Robolectric.buildActivity(FullInfoActivity.class, result).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Another start is allowed, as long as it does not view the link.
        assertTrue(next == null || !Intent.ACTION_VIEW.equals(next.getAction()));
    }

    @Test
    public void removeAllDataConfirmedEmptiesHistoryAndImages() throws Exception {
        Scans.scan("gone");
        // The first history entry's rawValue is a Uri whose path is the image saved with the scan.
        String image = Uri.parse(new Gson().fromJson(data.getString("history", null), ScanResult[].class)[0].rawValue).getPath();
        assertTrue(new File(image).exists());
        open().findViewById(R.id.tv_remove_all_data).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Remove all data", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work so that the removal finishes before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The history key is removed entirely rather than set to an empty list.
        assertNull(data.getString("history", null));
        assertFalse(new File(image).exists());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void removeAllDataCancelledKeepsHistory() throws Exception {
        Scans.scan("kept");
        String history = data.getString("history", null);
        open().findViewById(R.id.tv_remove_all_data).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog, and the stored JSON stays identical.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(history, data.getString("history", null));
    }

    @Test
    public void switchesShowStoredValuesAndDefaults() {
        // commit writes synchronously, so the screen reads false when it opens.
        settings.edit().putBoolean("tapToFocus", false).commit();
        SettingsActivity s = open();
        // The other keys are unset, so these switches show their defaults.
        assertFalse(((Switch) s.findViewById(R.id.sw_dark_theme)).isChecked());
        assertTrue(((Switch) s.findViewById(R.id.sw_beep_sound)).isChecked());
        assertTrue(((Switch) s.findViewById(R.id.sw_vibration)).isChecked());
        assertFalse(((Switch) s.findViewById(R.id.sw_instant_url_open)).isChecked());
        assertFalse(((Switch) s.findViewById(R.id.sw_tap_to_focus)).isChecked());
        toggle(s, R.id.sw_tap_to_focus);
        toggle(s, R.id.sw_vibration);
        // Toggling rewrites the stored value: tapToFocus goes back to true, and vibration goes
        // from its default of true to false.
        assertTrue(settings.getBoolean("tapToFocus", false));
        assertFalse(settings.getBoolean("vibration", true));
    }

    @Test
    public void darkThemeIsAppliedWhenChanged() {
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity first = c.get();
        toggle(first, R.id.sw_dark_theme);
        assertTrue(settings.getBoolean("darkTheme", false));
        // The night mode is a process-wide default, applied as soon as the switch changes.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Lets the work posted by the mode change run before the second toggle.
        shadowOf(Looper.getMainLooper()).idle();
        toggle(c.get(), R.id.sw_dark_theme);
        // Switching off goes back to following the system rather than forcing light mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
