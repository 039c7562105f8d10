/*
 * Drives a rating prompt stored in the estimate shared preferences. show() puts those preferences
 * and their editor in EstimatePrefs and counts one more open. On later calls it posts a runnable
 * to the main looper, five seconds ahead, once the stored deadline has passed and more than five
 * opens are counted. The rate, later and never listeners write do_not_ask_again or a new
 * wait_duration through that shared editor, and show() reads these back on its next call.
 * selectStars animates filled stars up to a count, and logEvent reports events to Firebase
 * Analytics.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialog {

    /**
     * Used both to open the estimate preferences and to get the Firebase Analytics instance for
     * every logged event.
     */
    public final Context context;

    /**
     * Set to true only by selectStars for four or five stars and never reset here.
     */
    public boolean rated;

    /**
     * One Animation instance shared by all filled star views; selectStars throws if it is unset.
     */
    public Animation animShowStar;

    /**
     * Hidden and then dismissed by the rate, later and never click listeners; each throws if it is
     * unset.
     */
    public Dialog filterDialog;

    /**
     * None of the view fields is assigned in this class; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    public Button rateButton;
    public Button laterButton;
    public Button neverButton;

    public ImageView starOneEmpty;
    public ImageView starTwoEmpty;
    public ImageView starThreeEmpty;
    public ImageView starFourEmpty;
    public ImageView starFiveEmpty;

    /**
     * Filled star images animated by selectStars; star k is started for any count of at least k.
     */
    public ImageView starOneFill;
    public ImageView starTwoFill;
    public ImageView starThreeFill;
    public ImageView starFourFill;
    public ImageView starFiveFill;

    public TextView title;
    public LinearLayout starsRow;
    public LinearLayout buttonRow;

    /**
     * Must run before any rating click listener, because it stores the preferences and editor in
     * EstimatePrefs that those listeners write through. Each call counts one open, then decides
     * whether to schedule the prompt.
     */
    public static void show(RatingDialog this$0) {
        Context context = this$0.context;
        Intrinsics.checkNotNullParameter(context, "context");

        // open settings for the app if exists, otherwise create them

        SharedPreferences settingsEstimate =
                context.getSharedPreferences("estimate", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(settingsEstimate, "context.getSharedPrefere\u2026ODE_PRIVATE\n            )");
        EstimatePrefs.sharedPreferencesUnits = settingsEstimate;

        SharedPreferences.Editor editor = settingsEstimate.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferencesUnits.edit()");
        // Each call replaces the static editor, so the listeners write through the most recent
        // one.
        EstimatePrefs.editor = editor;

        // save and increment the number of times user opened the activity

        int openedTimes;

        SharedPreferences sharedPreferences = EstimatePrefs.sharedPreferencesUnits;
        if (sharedPreferences != null) {
            // The count is read and incremented before the do_not_ask_again check, so opens are
            // still counted after the user has opted out.
            openedTimes = sharedPreferences.getInt("app_opens", 0);
            openedTimes++;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesUnits");
            throw null;
        }

        // The new count is written and applied right away, before the opt-out check can end the
        // call.
        SharedPreferences.Editor editor1 = EstimatePrefs.editor;
        if (editor1 != null) {
            editor1.putInt("app_opens", openedTimes);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }

        SharedPreferences.Editor editor2 = EstimatePrefs.editor;
        if (editor2 != null) {
            editor2.apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }

        String waitDuration;
        // 7 days in milliseconds: 7 × 24 × 3600 × 1000 = 604800000.
        int milliseconds = 604800000;
        
        SharedPreferences sharedPreferenceswd = EstimatePrefs.sharedPreferencesUnits;
        if (sharedPreferenceswd != null) {
            // The default "false" marks that no deadline has been recorded yet; a recorded
            // deadline is a decimal count of seconds.
            waitDuration = sharedPreferenceswd.getString("wait_duration", "false");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesUnits");
            throw null;
        }
        
        SharedPreferences sharedPreferencesna = EstimatePrefs.sharedPreferencesUnits;
        if (sharedPreferencesna != null) {
            // Opting out ends the call here, after the open count is saved but before any deadline
            // is written or checked.
            if (sharedPreferencesna.getBoolean("do_not_ask_again", false)) return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesUnits");
            throw null;
        }


        // On the first call no prompt is scheduled; only the deadline is stored.
        if (Intrinsics.areEqual(waitDuration, "false")) {
            // record the start wait duration at first start

            String s = String.valueOf(
                    (System.currentTimeMillis() + milliseconds) / 1000L
            );
            Intrinsics.checkNotNullParameter(s, "value");

            // Stores the deadline as text. For example, at 1,000,000,000,000 ms it is
            // (1,000,000,000,000 + 604,800,000) / 1000 = 1,000,604,800 seconds.
            SharedPreferences.Editor editor3 = EstimatePrefs.editor;
            if (editor3 != null) {
                editor3.putString("wait_duration", s);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }

            SharedPreferences.Editor editor4 = EstimatePrefs.editor;
            if (editor4 != null) {
                editor4.apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }

        } else {

            // Both sides are in seconds, matching the deadlines written here and by the ask-later
            // listener.
            long currentTime = System.currentTimeMillis() / 1000L;
            Intrinsics.checkNotNull(waitDuration);
            // A stored value that is not a decimal long makes parseLong throw
            // NumberFormatException.
            long waitDuration2 = Long.parseLong(waitDuration);
            

            // Both conditions must hold: the deadline has passed, and the incremented count is at
            // least 6. With a past deadline, a stored count of 4 becomes 5 and schedules nothing,
            // while 5 becomes 6 and posts. Each qualifying call posts its own runnable with a 5000
            // ms delay.
            if (waitDuration2 < currentTime && openedTimes > 5) {
                new Handler(Looper.getMainLooper())
                        .postDelayed(new ShowDialogRunnable(2, this$0), 5000L);
            }
        }
    }

    /**
     * Logs a per-count event and animates filled stars 1 to n with the shared animation; any n
     * outside 1 to 5 returns without logging or animating. Inside the switch, stars 1 to n-1 are
     * started, while star n is only fetched into starImage and null-checked; it is started once
     * after the switch. Only 4 and 5 set rated.
     */
    public final void selectStars(int n) {

        ImageView starImage;

        switch (n) {
            case 5:
                logEvent("ea_five_stars");
                this.rated = true;

                // fill in the stars
                starImage = this.starOneFill;
                if (starImage != null) {
                    Animation anim = this.animShowStar;
                    if (anim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
                        throw null;
                    }
                    starImage.startAnimation(anim);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("starOneFill");
                    throw null;
                }
                ImageView starImage2;
                starImage2 = this.starTwoFill;
                if (starImage2 != null) {
                    Animation anim = this.animShowStar;
                    if (anim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
                        throw null;
                    }
                    starImage2.startAnimation(anim);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("starTwoFill");
                    throw null;
                }
                ImageView starImage3;
                starImage3 = this.starThreeFill;
                if (starImage3 != null) {
                    Animation anim = this.animShowStar;
                    if (anim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
                        throw null;
                    }
                    starImage3.startAnimation(anim);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("starThreeFill");
                    throw null;
                }
                ImageView starImage4;
                starImage4 = this.starFourFill;
                if (starImage4 != null) {
                    Animation anim = this.animShowStar;
                    if (anim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
                        throw null;
                    }
                    starImage4.startAnimation(anim);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("starFourFill");
                    throw null;
                }
                // Star five is only checked here; the shared tail after the switch starts it.
                starImage = this.starFiveFill;
                if (starImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("starFiveFill");
                    throw null;
                }
                break;

            case 4:

                logEvent("ea_four_stars");
                this.rated = true;

                // fill in the stars
                starImage = this.starOneFill;
                if (starImage != null) {
                    Animation anim = this.animShowStar;
                    if (anim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
                        throw null;
                    }
                    starImage.startAnimation(anim);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("starOneFill");
                    throw null;
                }
                starImage2 = this.starTwoFill;
                if (starImage2 != null) {
                    Animation anim = this.animShowStar;
                    if (anim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
                        throw null;
                    }
                    starImage2.startAnimation(anim);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("starTwoFill");
                    throw null;
                }
                starImage3 = this.starThreeFill;
                if (starImage3 != null) {
                    Animation anim = this.animShowStar;
                    if (anim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
                        throw null;
                    }
                    starImage3.startAnimation(anim);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("starThreeFill");
                    throw null;
                }
                starImage = this.starFourFill;
                if (starImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("starFourFill");
                    throw null;
                }
                break;

            case 3:
                logEvent("ea_three_stars");
                starImage = this.starOneFill;

                if (starImage != null) {
                    Animation anim = this.animShowStar;
                    if (anim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
                        throw null;
                    }
                    starImage.startAnimation(anim);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("starOneFill");
                    throw null;
                }

                starImage2 = this.starTwoFill;
                if (starImage2 != null) {
                    Animation anim = this.animShowStar;
                    if (anim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
                        throw null;
                    }
                    starImage2.startAnimation(anim);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("starTwoFill");
                    throw null;
                }

                starImage = this.starThreeFill;
                if (starImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("starThreeFill");
                    throw null;
                }
                break;

            case 2:
                logEvent("ea_two_stars");
                starImage = this.starOneFill;
                if (starImage != null) {
                    Animation anim = this.animShowStar;
                    if (anim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
                        throw null;
                    }
                    starImage.startAnimation(anim);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("starOneFill");
                    throw null;
                }

                starImage = this.starTwoFill;
                if (starImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("starTwoFill");
                    throw null;
                }
                break;

            case 1:
                logEvent("ea_one_star");
                starImage = this.starOneFill;
                if (starImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("starOneFill");
                    throw null;
                }
                break;

            default:
                return;
        }

        // Shared tail for every n from 1 to 5: it starts the last star held in starImage, for
        // example starThreeFill when n is 3.
        Animation anim = this.animShowStar;
        if (anim == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animShowStar");
            throw null;
        }
        starImage.startAnimation(anim);
    }

    /**
     * Fetches the Firebase Analytics instance for context on every call and passes the event name
     * to it, wrapped in a new object. The names used in this package are fixed strings such as
     * ea_five_stars.
     */
    public final void logEvent(String event) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.context);
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(context)");
        g2_2 g2 = analytics.a;
        x1_2 x1 = new x1_2(g2, null, event, null, false);
        g2.b(x1);
    }

    /**
     * A null context fails the parameter check at construction.
     */
    public RatingDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

}
