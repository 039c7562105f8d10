// Stand-in for AndroidX AppCompat's AlertController: only its AlertParams, the texts and listeners an alert dialog is built from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        public final Context a;
        /** Title. */
        public CharSequence d;
        /** Positive button text and listener. */
        public CharSequence f;
        public DialogInterface.OnClickListener g;
        /** Negative button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;

        public AlertParams(Context context) {
            a = context;
        }
    }
}
