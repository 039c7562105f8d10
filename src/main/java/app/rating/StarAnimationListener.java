/*
 * When a star animation ends, posts a ShowButtonsRunnable for the dialog to the main looper after
 * 500 ms; the start and repeat callbacks only check their argument.
 */
package app.rating;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class StarAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationEnd(Animation arg0) {
        

        Intrinsics.checkNotNullParameter(arg0, "arg0");
        Handler handler = new Handler(Looper.getMainLooper());

        RatingDialog this$0 = dialog;

        // A new Handler is made for each animation end, so every finished animation schedules its
        // own runnable.
        handler.postDelayed(new ShowButtonsRunnable(3, this$0), 500);
    }

    

    @Override
    public void onAnimationRepeat(Animation arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
    }

    @Override
    public void onAnimationStart(Animation arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
    }


    public final RatingDialog dialog;

    public StarAnimationListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

}
