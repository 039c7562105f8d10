// Stand-in for AndroidX AppCompat's delegate: x sets the default night mode that activities apply when created.
package f;

import androidx.appcompat.app.AppCompatActivity;

public final class g_2 {
    public static void x(int mode) {
        AppCompatActivity.nightMode = mode;
    }
}
