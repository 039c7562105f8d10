/*
 * Static holders for the rating preferences and their editor, set by RatingDialog.show.
 */
package app.rating;

import android.content.SharedPreferences;

public final class EstimatePrefs {
    public static SharedPreferences sharedPreferencesUnits;
    public static SharedPreferences.Editor editor;

    public EstimatePrefs() {
    }

}
