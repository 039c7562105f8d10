// Stand-in for Play services' OnFailureListener: told the exception a task failed with.
package async;

public interface FailureListener {
    void onFailure(Exception exception);
}
