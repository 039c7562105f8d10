// Stand-in for Guava's ListenableFuture as CameraX uses it: a future whose g(listener, executor) is addListener.
package j6;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
    void g(Runnable listener, Executor executor);
}
