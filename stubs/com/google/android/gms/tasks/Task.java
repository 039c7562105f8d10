// Stand-in for Play services' Task as the scanner screen uses it; addOnSuccessListener(executor, listener) adds a
// success listener.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import async.PendingTask;
import async.TaskListener;

public class Task extends PendingTask {
    public final PendingTask addOnSuccessListener(Executor executor, TaskListener listener) {
        return addSuccessListener(executor, listener);
    }
}
