/*
 * Drives the rating prompt through its stored state in the estimate preferences: app_opens counts
 * opens of a screen that shows the prompt, and wait_duration holds an epoch time in seconds before
 * which no prompt appears. Each test seeds both with stored, opens a screen and lets the main
 * looper run past the 5 s delay. It then reads the latest dialog, checks what each button writes
 * back and checks whether a later open prompts again.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.data.ScanResult;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qr.barcode.scanner.activities.FullInfoActivity;
import qr.code.scanner.qr.generator.R;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    /**
     * Read through the same application, so values the dialog writes are visible here without
     * reopening anything.
     */
    private final SharedPreferences estimate = RuntimeEnvironment.getApplication().getSharedPreferences("estimate", 0);
    /**
     * Kept in seconds to match wait_duration; tests seed now - 60 for a wait that is already over.
     */
    private final long now = System.currentTimeMillis() / 1000L;

    private void stored(int opens, Long wait) {
        SharedPreferences.Editor e = estimate.edit().putInt("app_opens", opens);
        // A null wait leaves the key absent, which is the first-open case that starts the
        // seven-day wait.
        if (wait != null) e.putString("wait_duration", String.valueOf(wait));
        e.commit();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** One open of the prompt's screen, then the 5 s wait; the dialog shown, or null. */
    private static Dialog openAndWait() {
        RatingDialog.show(new RatingDialog(Robolectric.buildActivity(Activity.class).setup().get()));
        idle(5000);
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle(1000); // fill animation, then 500 ms to the buttons
    }

    @Test
    public void resultScreenPromptsAfterWaitAndSixOpensAndRateOpensStoreOnce() {
        // Five stored opens plus this one make six, the first count at which the prompt appears.
        stored(5, now - 60);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullInfoActivity.class)
                .putExtra("barCodeInfoRaw", new Gson().toJson(new ScanResult(7, 256, "file:///none.png", "hello")));
        long start = SystemClock.uptimeMillis(); // setting the screen up may move the clock on
        Activity screen = Robolectric.buildActivity(FullInfoActivity.class, intent).setup().get();
        // Idling to start + 4900 keeps this check 100 ms before the 5 s delay, whatever setup
        // used; if setup took 300 ms, only 4600 ms more is idled.
        idle(start + 4900 - SystemClock.uptimeMillis());
        assertNull(ShadowDialog.getLatestDialog());
        idle(100);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(View.GONE, d.findViewById(R.id.ll_rate_buttons).getVisibility());

        tap(d, R.id.iv_star_four);
        View one = d.findViewById(R.id.iv_star_one_fill);
        // Four stars fill stars one to four with a single shared animation and leave star five
        // unfilled; once that animation ends, the buttons, including rate, appear.
        for (int id : new int[]{R.id.iv_star_two_fill, R.id.iv_star_three_fill, R.id.iv_star_four_fill}) {
            assertSame(one.getAnimation(), d.findViewById(id).getAnimation());
        }
        assertNotSame(one.getAnimation(), d.findViewById(R.id.iv_star_five_fill).getAnimation());
        assertTrue(one.getAnimation().hasEnded());
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_rate_buttons).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_rate).getVisibility());

        // Rate starts the store app's details page, closes the dialog and sets do_not_ask_again,
        // so the fresh open below shows nothing.
        d.findViewById(R.id.btn_rate).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=qr.code.scanner.qr.generator", store.getDataString());
        assertFalse(d.isShowing());
        assertTrue(estimate.getBoolean("do_not_ask_again", false));

        ShadowDialog.reset();
        assertNull(openAndWait());
    }

    @Test
    public void lowRatingOffersOnlyLaterWhichWaits28HoursMore() {
        stored(9, now - 60);
        Dialog d = openAndWait();
        tap(d, R.id.iv_star_two);
        assertEquals(View.GONE, d.findViewById(R.id.btn_rate).getVisibility());
        d.findViewById(R.id.btn_later).performClick();
        assertFalse(d.isShowing());
        long wait = Long.parseLong(estimate.getString("wait_duration", "0"));
        // Later moves the wait to 28 hours ahead, with a minute's tolerance for the time the test
        // takes.
        assertEquals(now + 28 * 3600, wait, 60);
        ShadowDialog.reset();
        assertNull(openAndWait());
    }

    @Test
    public void neverStopsEveryLaterPromptButOpensAreStillCounted() {
        stored(9, now - 60);
        Dialog d = openAndWait();
        tap(d, R.id.iv_star_five);
        d.findViewById(R.id.btn_never).performClick();
        assertFalse(d.isShowing());
        ShadowDialog.reset();
        assertNull(openAndWait());
        // Two more opens follow never, so 9 stored becomes 11: counting goes on even though no
        // prompt is shown.
        assertEquals(11, estimate.getInt("app_opens", 0));
    }

    @Test
    public void firstOpenOnlyStartsTheSevenDayWait() {
        stored(20, null);
        assertNull(openAndWait());
        long wait = Long.parseLong(estimate.getString("wait_duration", "0"));
        assertEquals(now + 7 * 24 * 3600, wait, 60);
        assertEquals(21, estimate.getInt("app_opens", 0));
    }

    @Test
    public void noPromptBeforeTheSixthOpen() {
        stored(4, now - 60);
        assertNull(openAndWait());
        // The first open brings 4 to 5 and shows nothing; the second reaches 6 and prompts.
        assertTrue(openAndWait().isShowing());
    }

    @Test
    public void noPromptWhileTheWaitRuns() {
        stored(20, now + 3600);
        assertNull(openAndWait());
    }
}
