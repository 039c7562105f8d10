// Stand-in for AndroidX AppCompat's activity base: action bar access, activity-result registration with real delivery of
// permission and activity results to the registered callbacks, up navigation, and the default night mode
// (AppCompatDelegate) applied at creation.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {
    private final List<ActivityResultContract<?, ?>> contracts = new ArrayList<>();
    private final List<ActivityResultCallback<?>> callbacks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only MODE_NIGHT_YES has an effect, swapping to the framework Material theme; AppCompat
        // instead applies a night configuration to the resources.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(android.R.style.Theme_Material);
        }
        super.onCreate(savedInstanceState);
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        contracts.add(contract);
        callbacks.add(callback);
        return new ActivityResultLauncher<>(this, contracts.size(), contract);
    }

    @SuppressWarnings("unchecked")
    private void deliver(int requestCode, Object result) {
        ((ActivityResultCallback<Object>) callbacks.get(requestCode - 1)).onActivityResult(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 1 && requestCode <= contracts.size()) {
            deliver(requestCode, contracts.get(requestCode - 1).parseResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode >= 1 && requestCode <= contracts.size()) {
            deliver(requestCode, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /** The action bar, or null when the window has none. */
    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new WindowDecorActionBar(getActionBar());
    }

    /**
     * Always finishes and returns true; AppCompat first looks for a parent activity to navigate up
     * to and returns false without one.
     */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onSupportNavigateUp();
        }
        return super.onOptionsItemSelected(item);
    }
}
