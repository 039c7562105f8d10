// Stands in for a Mobile Ads SDK internal: told, per listener, the flags of the events it got since the last time.
package com.google.android.gms.internal.ads;

public interface yz0 {
    void d(Object listener, a_2 flags);
}
