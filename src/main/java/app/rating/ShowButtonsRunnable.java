/*
 * Reads views that ShowDialogRunnable stored in the RatingDialog, so it must run after that.
 * dialog.rated alone decides whether rate shows, and the whole row is made visible either way.
 */
package app.rating;

import android.view.View;

/**
 * Posted after a star's fill animation (kind 3): shows the row of rate, later and never buttons. Rate is offered only
 * after a four- or five-star choice.
 */
public final class ShowButtonsRunnable implements Runnable {
    public final int kind;
    public final RatingDialog dialog;

    public ShowButtonsRunnable(int kind, RatingDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.rateButton.setVisibility(dialog.rated ? View.VISIBLE : View.GONE);
        dialog.buttonRow.setVisibility(View.VISIBLE);
    }
}
