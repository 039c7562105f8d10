// Stand-in for kotlin.Unit under its renamed form: a is Unit.INSTANCE.
package na;

public final class f_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
