// Stands in for an AndroidX API 29 helper: binds a service with callbacks run on the given executor.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class e1_2 {
    public static boolean g(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
