/*
 * Builds MainActivity with the camera permission granted and dumps its window as an indented view
 * tree. When camera.image is set, it also polls for the activity a scan starts, builds that
 * activity from the started intent and dumps it too.
 */
package qr.barcode.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its launcher does, under Robolectric, and prints what its screen shows. Not part of the test run:
 * README's start command runs it. With -Dcamera.image=FILE the camera shows that image, and the screen a scan opens
 * is printed too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // Granted before the screen is built, so the camera path runs during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(main);
        if (System.getProperty("camera.image") != null) {
            // Polls up to 100 times at 50 ms, about 5 s in all, idling the main looper each round
            // so results posted from detection threads are delivered; it stops as soon as a
            // started activity is queued.
            for (int i = 0; i < 100 && shadowOf(main).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null) {
                // The class named in the started intent is loaded by name and built with that same
                // intent, so the screen receives its extras.
                print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get());
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Only ids whose top byte is 0x7f get a resource name; other ids, and views with no id,
        // print without one.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of children is indented two more spaces.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
