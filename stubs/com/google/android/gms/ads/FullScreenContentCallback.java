// Stands in for the Mobile Ads SDK's FullScreenContentCallback: told when the ad is dismissed and when it shows.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
