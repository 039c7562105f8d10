// Stands in for the Mobile Ads SDK's FullScreenContentCallback: a() when the ad is dismissed, b() when it shows.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void b() {
    }
}
