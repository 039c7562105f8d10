// Stands in for a library's listener told the result of an asynchronous task.
package async;

public interface TaskListener<T> {
    void accept(T result);
}
