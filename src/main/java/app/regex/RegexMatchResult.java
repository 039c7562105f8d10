/*
 * groupValues is a live view: each get asks the matcher, so the list shows the matcher's state at
 * the time it is read.
 */
package app.regex;

import java.util.AbstractList;
import java.util.regex.Matcher;

/**
 * One regex match over input; groupValues lists every group's text, group 0 first, "" for a group that matched nothing.
 */
public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public RegexMatchGroups groupValues() {
        return new RegexMatchGroups();
    }

    public final class RegexMatchGroups extends AbstractList<String> {
        @Override
        public String get(int index) {
            // An index above groupCount throws IndexOutOfBoundsException.
            String s = matcher.group(index);
            return s != null ? s : "";
        }

        @Override
        public int size() {
            // Example: "(a)|(b)" matched on "b" has two groups, so size is 3 and the values are
            // "b", "", "b".
            return matcher.groupCount() + 1;
        }
    }
}
