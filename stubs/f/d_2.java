// Stand-in: AndroidX AppCompat's activity base under the name the Java screens extend; t, p and u are its renamed members.
package f;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.e;
import androidx.appcompat.app.AppCompatActivity;

public class d_2 extends AppCompatActivity {
    /** The action bar, or null when the window has none. */
    public a_2 t() {
        return getActionBar() == null ? null : new w_2(getActionBar());
    }

    public final <I, O> e<I> p(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /** Up navigation. */
    public boolean u() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return u();
    }
}
