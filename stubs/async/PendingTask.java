// Stand-in for Play services' Task: a result that comes later; success, failure and complete listeners run on the
// executor given (complete listeners without one run on the main thread), at once if the task has already finished.
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception exception;

    public final synchronized boolean isComplete() {
        return done;
    }

    public final synchronized boolean isSuccessful() {
        return done && exception == null;
    }

    public final synchronized Object getResult() {
        // Returns null before completion or after a failure, where Play services' getResult throws
        // IllegalStateException or RuntimeExecutionException.
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final void setResult(Object value) {
        finish(value, null);
    }

    public final void setException(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = value;
            exception = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
    }

    private PendingTask whenDone(Executor executor, Runnable action) {
        Runnable post = () -> executor.execute(action);
        synchronized (this) {
            if (!done) {
                waiting.add(post);
                return this;
            }
        }
        post.run();
        return this;
    }

    @SuppressWarnings("unchecked")
    public final PendingTask addSuccessListener(Executor executor, TaskListener listener) {
        return whenDone(executor, () -> {
            if (isSuccessful()) listener.accept(getResult());
        });
    }

    public final PendingTask addFailureListener(Executor executor, FailureListener listener) {
        return whenDone(executor, () -> {
            if (getException() != null) listener.onFailure(getException());
        });
    }

    public final PendingTask addCompleteListener(CompleteListener listener) {
        return whenDone(DefaultExecutors.MAIN_THREAD, () -> listener.onComplete(this));
    }
}
