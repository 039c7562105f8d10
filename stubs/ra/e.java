// Stand-in: Kotlin's null-check intrinsics under another renamed class, the same members as ra.Intrinsics.
package ra;

public final class e extends Intrinsics {
}
