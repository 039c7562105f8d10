// Stands in for a Mobile Ads SDK internal: a handler wrapper.
package com.google.android.gms.internal.ads;

public interface hx0 {
}
