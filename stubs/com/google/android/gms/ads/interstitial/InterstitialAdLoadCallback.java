// Stands in for the Mobile Ads SDK's InterstitialAdLoadCallback: a() when the load fails, b(ad) when an ad has loaded.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void a(LoadAdError error);

    public abstract void b(Object ad);
}
