package app.util;

import qa.l_2;

/**
 * Small helpers shared by the screens.
 */
public final class AppUtils {
    /** Hands a non-empty value to the block; an empty one is skipped. */
    public static void ifNotEmpty(String value, l_2 block) {
        if (value != null && value.length() > 0) {
            block.c(value);
        }
    }
}
