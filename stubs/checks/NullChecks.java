// Stand-in for Kotlin's null-check intrinsics under a renamed form: notNull is checkNotNull.
package checks;

public final class NullChecks {
    public static void notNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
