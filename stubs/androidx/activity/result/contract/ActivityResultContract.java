// Stand-in for AndroidX Activity's result contract: how an input starts a request and how its answer is read.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    /** Starts the request for input under requestCode. */
    public void launch(Activity activity, int requestCode, I input) {
        // AndroidX contracts have no launch; the registry starts their intents.
        activity.startActivityForResult(createIntent(activity, input), requestCode);
    }

    public abstract Intent createIntent(android.content.Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
