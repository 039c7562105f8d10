// Stand-in for AndroidX Activity's result callback: receives what a launched contract returns.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
