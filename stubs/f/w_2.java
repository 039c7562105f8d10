// Stand-in for AndroidX AppCompat's window action bar, the kind of action bar an activity's t() gives; e is its toolbar.
package f;

import android.app.ActionBar;

public final class w_2 extends a_2 {
    public final Toolbar e = new Toolbar();

    public w_2(ActionBar bar) {
        super(bar);
    }

    /** Stand-in for the bar's toolbar part: j() takes the title off the bar. */
    public final class Toolbar {
        public void j() {
            bar.setDisplayShowTitleEnabled(false);
        }
    }
}
