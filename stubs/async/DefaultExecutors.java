// Stand-in for Play services' TaskExecutors: MAIN_THREAD posts each task to the main looper.
package async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class DefaultExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
}
