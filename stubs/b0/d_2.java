// Stand-in for CameraX's FutureChain: a completable future whose listeners run on the given executor once it is done.
package b0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class d_2<V> extends CompletableFuture<V> implements j6.a_2<V> {
    @Override
    public void g(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
