// Stand-in for Play services' Task under the name the scanner screen uses; e(executor, listener) adds a success listener.
package a5;

import java.util.concurrent.Executor;

import async.PendingTask;
import async.TaskListener;

public class a0_2 extends PendingTask {
    public final PendingTask e(Executor executor, TaskListener listener) {
        return addSuccessListener(executor, listener);
    }
}
