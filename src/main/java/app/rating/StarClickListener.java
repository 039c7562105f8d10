/*
 * Maps a click on one of five star views to a star count, using the view's resource entry name,
 * and passes the count to RatingDialog.selectStars.
 */
package app.rating;

import android.view.View;

import app.regex.RegexMatchResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class StarClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        

        RatingDialog this$0 = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Takes the entry name after id/ from the full resource name, for example
        // pkg:id/iv_star_three gives iv_star_three. The lazy group, anchored at the end, still
        // captures the whole rest of the name.
        Pattern nativePattern = Pattern.compile("id/(.*?)$");
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");

        // getResourceName throws Resources.NotFoundException for a view whose id is not a
        // resource.
        String input = this$0.context.getResources().getResourceName(v.getId());
        Intrinsics.checkNotNullExpressionValue(input, "context.resources.getResourceName(it.id)");
        Matcher matcher = nativePattern.matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");

        RegexMatchResult findMatchResult = !matcher.find(0) ? null : new RegexMatchResult(matcher, input);
        // If the resource name has no id/ part, this check throws instead of the click being
        // ignored.
        Intrinsics.checkNotNull(findMatchResult);
        RegexMatchResult.RegexMatchGroups groups = (RegexMatchResult.RegexMatchGroups) findMatchResult.groupValues();
        String entryName = (String) groups.get(1);

        int starCount;

        switch (entryName) {
            case "iv_star_one":
                this$0.selectStars(1);
                return;
            case "iv_star_two":
                starCount = 2;
                break;
            case "iv_star_three":
                starCount = 3;
                break;
            case "iv_star_four":
                starCount = 4;
                break;
            case "iv_star_five":
                starCount = 5;
                break;
            default:
                // A view with any other entry name leaves the rating unchanged.
                return;
        }

        this$0.selectStars(starCount);
    }

    public final RatingDialog dialog;

    public StarClickListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

}
