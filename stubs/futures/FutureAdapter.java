// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter: a callback API hands its completer (the
// session handle) to a configurator, which returns a tag describing the future.
package futures;

public final class FutureAdapter {
    public interface SessionConfigurator {
        Object bind(SessionHandle handle);
    }

    /**
     * Lacks Completer's set and setException methods.
     */
    public static final class SessionHandle {
    }
}
