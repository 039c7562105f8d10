// Stands in for the camera library's retry task: work posted again later on a handler.
package app.camera;

public interface RetryTask extends Runnable {
}
