// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its renamed form: o is element.
package ra;

public final class i_2<T> {
    public T o;
}
