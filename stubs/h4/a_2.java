// Stand-in for kotlin.collections.CollectionsKt under its renamed form: g is listOf(element).
package h4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }
}
