/*
 * Stateless static helpers; nothing is kept between calls.
 */
package app.util;

import kotlin.jvm.functions.Function1;

/**
 * Small helpers shared by the screens.
 */
public final class AppUtils {
    /** Hands a non-empty value to the block; an empty one is skipped. */
    public static void ifNotEmpty(String value, Function1 block) {
        // Null and "" skip the block; a string of spaces is passed on.
        if (value != null && value.length() > 0) {
            block.invoke(value);
        }
    }
}
