/*
 * Load callback that keeps FullInfoActivity.interstitialAd equal to the outcome of the latest
 * load: the ad on success, null on failure.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import qr.barcode.scanner.activities.FullInfoActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final FullInfoActivity activity;

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        this.activity.interstitialAd = interstitialAd;
    }

    public InterstitialLoadCallback(FullInfoActivity fullInfoActivity) {
        this.activity = fullInfoActivity;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field drops any ad kept from an earlier successful load.
        this.activity.interstitialAd = null;
    }
}
