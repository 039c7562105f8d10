// Stand-in for CameraX's Futures: g is transform, a future of fn applied to the input's value, run on the executor.
package b0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class f_2 {
    public static <I, O> d_2<O> g(j6.a_2<I> input, Function<? super I, ? extends O> fn, Executor executor) {
        d_2<O> output = new d_2<>();
        input.g(() -> {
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
