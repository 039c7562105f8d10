// Stand-in for kotlin.text.MatcherMatchResult under its renamed form: a() gives the group values.
package va;

import java.util.regex.Matcher;

public final class b_2 {
    public final Matcher matcher;
    public final CharSequence input;

    public b_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public b_2$a a() {
        return new b_2$a(matcher);
    }
}
