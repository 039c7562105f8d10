// Stand-in for AndroidX's CallbackToFutureAdapter: getFuture(resolver) gives a future the resolver completes through
// its Completer (here the completer is that future itself).
package androidx.concurrent.futures;

import androidx.camera.core.impl.utils.futures.FutureChain;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackToFutureAdapter {
    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> extends FutureChain<T> {
        public boolean set(T value) {
            return complete(value);
        }
    }

    public static <T> ListenableFuture<T> getFuture(Resolver<T> resolver) {
        // Unset, the future stays pending; AndroidX fails it once the completer is garbage
        // collected.
        Completer<T> completer = new Completer<>();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.completeExceptionally(e);
        }
        return completer;
    }
}
