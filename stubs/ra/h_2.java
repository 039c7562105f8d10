// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its renamed form: o is element.
package ra;

public final class h_2 {
    public float o;
}
