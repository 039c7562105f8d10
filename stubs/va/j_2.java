// Stand-in for kotlin.text.StringsKt under its renamed form: Q is split(delimiters).
package va;

import java.util.List;

import kotlin.text.StringsKt;

public final class j_2 {
    public static List<String> Q(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
