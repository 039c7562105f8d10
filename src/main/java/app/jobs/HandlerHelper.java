/*
 * Posts a RetryTask to run after 500 ms, tagged with the token "retry_token"; returns whether it
 * was queued.
 */
package app.jobs;

import android.os.Handler;

import app.camera.RetryTask;

public final class HandlerHelper {
    public static boolean postRetryDelayed(Handler handler, RetryTask task) {
        return handler.postDelayed(task, "retry_token", 500);
    }
}
