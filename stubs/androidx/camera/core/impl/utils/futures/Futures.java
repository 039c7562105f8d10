// Stand-in for CameraX's Futures: transform gives a future of fn applied to the input's value, run on the executor.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class Futures {
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> fn,
            Executor executor) {
        FutureChain<O> output = new FutureChain<>();
        input.addListener(() -> {
            try {
                output.complete(fn.apply(input.get()));
            } catch (ExecutionException e) {
                output.completeExceptionally(e.getCause());
            } catch (Throwable t) {
                output.completeExceptionally(t);
            }
        }, executor);
        return output;
    }
}
