// Stand-in: Kotlin's mapOf under a renamed class; hands on to kotlin.collections.MapsKt.
package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import pairs.LabeledValue;

public final class Maps {
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(LabeledValue<K, V>[] values) {
        Pair<K, V>[] pairs = new Pair[values.length];
        for (int i = 0; i < values.length; i++) {
            pairs[i] = values[i].pair;
        }
        return MapsKt.mapOf(pairs);
    }
}
