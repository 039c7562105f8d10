// Stand-in: Kotlin's kotlin.jvm.internal.Lambda (base of lambda classes, holding their arity); hands on to it.
package ra;

public abstract class f_2 extends kotlin.jvm.internal.Lambda<Object> {
    public f_2(int arity) {
        super(arity);
    }
}
