// Stand-in: Kotlin's Pair under a renamed class; holds a kotlin.Pair for maps.Maps.
package pairs;

import kotlin.Pair;

public final class LabeledValue<A, B> {
    public final Pair<A, B> pair;

    public LabeledValue(A first, B second) {
        pair = new Pair<>(first, second);
    }
}
