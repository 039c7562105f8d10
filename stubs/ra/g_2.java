// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its renamed form: o is element.
package ra;

public final class g_2 {
    public boolean o;
}
