// Stands in for a Mobile Ads SDK internal parcel: an ad request and a string (e.g. an ad unit id).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzl;

public final class n00 {
    public final zzl a;
    public final String b;

    public n00(zzl request, String value) {
        this.a = request;
        this.b = value;
    }
}
