// Stand-in for AndroidX Activity's result launcher: starts the registered contract with an input.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class e<I> {
    private final Activity activity;
    private final int requestCode;
    private final ActivityResultContract<I, ?> contract;

    public e(Activity activity, int requestCode, ActivityResultContract<I, ?> contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void launch(I input) {
        contract.launch(activity, requestCode, input);
    }

    public void d(I input) {
        launch(input);
    }
}
