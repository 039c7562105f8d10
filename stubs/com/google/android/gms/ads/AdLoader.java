// Stands in for the Mobile Ads SDK's AdLoader (native ads). No ads are served here, so none is ever built.
package com.google.android.gms.ads;

public final class AdLoader {
    private AdLoader() {
    }
}
