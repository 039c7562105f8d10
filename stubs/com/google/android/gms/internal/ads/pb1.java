// Stands in for a Mobile Ads SDK internal: a pooled holder of one message.
package com.google.android.gms.internal.ads;

import android.os.Message;

public final class pb1 {
    public Message a;
}
