// Stand-in for AndroidX AppCompat's action bar, over the framework action bar of the activity.
package f;

import android.app.ActionBar;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the up arrow. */
    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Hides the bar. */
    public void b() {
        bar.hide();
    }
}
