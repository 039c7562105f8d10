/*
 * Builds a title-less Dialog from R.layout.rating_dialog and copies its views into the
 * RatingDialog. The star and button listeners and ShowButtonsRunnable then reach those views
 * through that one object. Views are stored before any listener is made, so every listener sees
 * them. The filled stars are then made transparent and the shared star animation is prepared.
 * Finally the button row is hidden, an event is logged and the dialog is shown.
 */
package app.rating;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import qr.code.scanner.qr.generator.R;

/**
 * Posted by RatingDialog.show (kind 2): builds the rating dialog, fills the RatingDialog's fields and shows it.
 */
public final class ShowDialogRunnable implements Runnable {
    public final int kind;
    public final RatingDialog dialog;

    public ShowDialogRunnable(int kind, RatingDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        RatingDialog d = dialog;
        // The screen may have closed during the 5 s wait.
        if (d.context instanceof Activity && ((Activity) d.context).isFinishing()) return;
        Dialog box = new Dialog(d.context);
        // Has to come before setContentView; requesting a window feature after content is set
        // throws.
        box.requestWindowFeature(Window.FEATURE_NO_TITLE);
        box.setContentView(R.layout.rating_dialog);
        d.filterDialog = box;
        d.title = box.findViewById(R.id.tv_rate_title);
        d.starsRow = box.findViewById(R.id.ll_stars);
        d.buttonRow = box.findViewById(R.id.ll_rate_buttons);
        d.rateButton = box.findViewById(R.id.btn_rate);
        d.laterButton = box.findViewById(R.id.btn_later);
        d.neverButton = box.findViewById(R.id.btn_never);
        d.starOneEmpty = box.findViewById(R.id.iv_star_one);
        d.starTwoEmpty = box.findViewById(R.id.iv_star_two);
        d.starThreeEmpty = box.findViewById(R.id.iv_star_three);
        d.starFourEmpty = box.findViewById(R.id.iv_star_four);
        d.starFiveEmpty = box.findViewById(R.id.iv_star_five);
        d.starOneFill = box.findViewById(R.id.iv_star_one_fill);
        d.starTwoFill = box.findViewById(R.id.iv_star_two_fill);
        d.starThreeFill = box.findViewById(R.id.iv_star_three_fill);
        d.starFourFill = box.findViewById(R.id.iv_star_four_fill);
        d.starFiveFill = box.findViewById(R.id.iv_star_five_fill);

        StarClickListener starClick = new StarClickListener(d);
        // One StarClickListener instance serves all five empty stars.
        for (ImageView star : new ImageView[]{d.starOneEmpty, d.starTwoEmpty, d.starThreeEmpty, d.starFourEmpty, d.starFiveEmpty}) {
            star.setOnClickListener(starClick);
        }
        // A filled star stays transparent until selectStars starts animShowStar on it.
        for (ImageView star : new ImageView[]{d.starOneFill, d.starTwoFill, d.starThreeFill, d.starFourFill, d.starFiveFill}) {
            // An alpha animation from 0 to 0, kept after it ends, holds the star fully transparent
            // while it stays laid out with its visibility unchanged.
            Animation hidden = new AlphaAnimation(0f, 0f);
            hidden.setFillAfter(true);
            star.startAnimation(hidden);
        }
        // Loaded once and shared by the filled stars; fillAfter keeps a star at the animation's
        // end state, and StarAnimationListener receives its callbacks.
        d.animShowStar = AnimationUtils.loadAnimation(d.context, R.anim.text_show);
        d.animShowStar.setFillAfter(true);
        d.animShowStar.setAnimationListener(new StarAnimationListener(d));

        d.rateButton.setOnClickListener(new ActionClickListener(0, d));
        d.laterButton.setOnClickListener(new ShareOrDismissClickListener(0, d));
        d.neverButton.setOnClickListener(new DismissClickListener(0, d));
        // Stays hidden until ShowButtonsRunnable makes it visible after a star's fill animation.
        d.buttonRow.setVisibility(View.GONE);
        d.logEvent("ea_show_dialog");
        box.show();
    }
}
