// Stands in for a Mobile Ads SDK internal: a clock, which makes handlers on a looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public interface ls0 {
    hx0 b(Looper looper, Handler.Callback callback);
}
