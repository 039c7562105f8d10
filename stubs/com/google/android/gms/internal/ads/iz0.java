// Stands in for a Mobile Ads SDK internal: an event handed to one listener.
package com.google.android.gms.internal.ads;

public interface iz0 {
    void a(Object listener);
}
