/*
 * Checks the history list end to end. Scans made through the scanner screen are stored, listed
 * newest first, reopened on the result screen, and then cleared from the settings screen. shows
 * searches a view tree depth first for a TextView whose text matches exactly.
 */
package qr.barcode.scanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.data.ScanResult;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import qr.code.scanner.qr.generator.R;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void showsScansNewestFirstOpensTheOlderOneAndEmptiesAfterRemoveAll() throws Exception {
        Intent older = Scans.scan("older scan");
        Intent newer = Scans.scan("newer scan");
        // Robolectric gives each test a fresh application and fresh preferences, so only the two
        // scans above are listed.
        ActivityController<HistoryActivity> c = Robolectric.buildActivity(HistoryActivity.class).setup();
        ListView list = c.get().findViewById(R.id.lv_history);
        assertEquals(2, list.getAdapter().getCount());
        // Each item is three lines, split on newlines: the header, the scan text and the time.
        String[] row = ((String) list.getAdapter().getItem(0)).split("\n");
        assertEquals("Type: TEXT Format: QR_CODE", row[0]);
        assertEquals("newer scan", row[1]);
        ScanResult newest = new Gson().fromJson(newer.getStringExtra("barCodeInfoRaw"), ScanResult.class);
        // The time is the stored timestamp in the default date-time format.
        assertEquals(java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(newest.timestamp)), row[2]);
        assertTrue(((String) list.getAdapter().getItem(1)).contains("\nolder scan\n"));

        // Position 1 is the older scan, because the newest sits at position 0.
        shadowOf(list).performItemClick(1);
        Intent opened = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(FullInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(older.getStringExtra("barCodeInfoRaw"), opened.getStringExtra("barCodeInfoRaw"));
        FullInfoActivity screen = Robolectric.buildActivity(FullInfoActivity.class, opened).setup().get();
        assertTrue(shows(screen.getWindow().getDecorView(), "older scan"));

        // The list is paused before settings clears the data and resumed afterwards. The same
        // ListView is then empty, which shows that it reloads on resume.
        c.pause();
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.tv_remove_all_data).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work so that the removal completes before the history screen
        // resumes.
        shadowOf(Looper.getMainLooper()).idle();
        c.resume();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void emptyHistoryShowsAnEmptyList() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // With no scans stored, the adapter is still set and simply has zero items.
        assertEquals(0, ((ListView) history.findViewById(R.id.lv_history)).getAdapter().getCount());
    }
}
