// Stand-in for kotlin.jvm.functions.Function0 under its renamed form: a() is invoke().
package qa;

public interface a_2<R> {
    R a();
}
