// Stand-in: Kotlin's null-check intrinsics under another renamed class; hands on to kotlin.jvm.internal.Intrinsics.
package ra;

public final class e {
    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void g(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
