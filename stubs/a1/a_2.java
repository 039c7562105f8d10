// Stand-in for AndroidX Core's ContextCompat under its renamed form: a is checkSelfPermission, c getMainExecutor.
package a1;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class a_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor c(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
