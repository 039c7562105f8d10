/*
 * Wraps the ad load in a Runnable so it can be posted to the UI thread. run hands the same
 * activity both to InterstitialAd.load and to the InterstitialLoadCallback that receives the
 * outcome.
 */
package app.camera;

import app.handlers.InterstitialLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import qr.barcode.scanner.activities.FullInfoActivity;

/**
 * Posted to the UI thread once only non-personalized ads may be shown (type 2, the only kind used): loads the result
 * screen's interstitial ad without personalization.
 */
public final class ConsentUiRunnable implements Runnable {
    public final FullInfoActivity activity;

    public ConsentUiRunnable(int type, FullInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InterstitialAd.load(activity, false, new InterstitialLoadCallback(activity));
    }
}
