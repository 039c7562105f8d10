// Stand-in for Play services' OnCompleteListener: told when a task has finished, successfully or not.
package async;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
