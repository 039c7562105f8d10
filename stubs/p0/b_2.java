// Stand-in for AndroidX's CallbackToFutureAdapter: a(resolver) gives a future the resolver completes through d_2.
package p0;

public final class b_2 {
    public interface c_2<T> {
        Object a(d_2<T> completer) throws Exception;
    }

    public static final class d_2<T> extends b0.d_2<T> {
    }

    public static <T> d_2<T> a(c_2<T> resolver) {
        d_2<T> future = new d_2<>();
        try {
            resolver.a(future);
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }
}
