// Stand-in for kotlin.jvm.functions.Function1 under its renamed form: c(p) is invoke(p).
package qa;

public interface l_2<P, R> {
    R c(P p);
}
