// Stand-in for kotlin.collections.CollectionsKt under its renamed form: v is firstOrNull(list).
package oa;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static <T> T v(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
