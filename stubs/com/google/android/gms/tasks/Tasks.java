// Stand-in for Play services' Tasks: call(executor, callable) runs the callable on the executor and returns its task.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    public static Task call(Executor executor, Callable<?> callable) {
        Task task = new Task();
        executor.execute(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(result);
        });
        return task;
    }
}
