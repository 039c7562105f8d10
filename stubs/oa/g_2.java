// Stand-in for kotlin.collections.CollectionsKt under its renamed form: s is collectionSizeOrDefault(10).
package oa;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    public static int s(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
