// Stand-in for kotlin.text.StringsKt under its renamed form: H is replace(old, new).
package va;

import kotlin.text.StringsKt;

public final class g_2 {
    public static String H(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
