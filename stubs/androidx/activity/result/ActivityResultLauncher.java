// Stand-in for AndroidX Activity's ActivityResultLauncher: starts the registered contract with an input.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher<I> {
    private final Activity activity;
    private final int requestCode;
    private final ActivityResultContract<I, ?> contract;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContract<I, ?> contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    /**
     * Unlike AndroidX, no callback is held, so results never come back.
     */
    public void launch(I input) {
        contract.launch(activity, requestCode, input);
    }
}
