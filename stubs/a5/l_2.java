// Stand-in for Play services' Tasks: c(callable, executor) runs the callable on the executor and returns its task.
package a5;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    public static a0_2 c(Callable<?> callable, Executor executor) {
        a0_2 task = new a0_2();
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
