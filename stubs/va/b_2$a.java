// Stand-in for kotlin.text.MatcherMatchResult's group values: group i of the match, "" when it took no part.
package va;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class b_2$a extends AbstractList<String> {
    private final Matcher matcher;

    b_2$a(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
