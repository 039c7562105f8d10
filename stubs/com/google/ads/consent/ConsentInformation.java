// Stands in for the Consent SDK's ConsentInformation. The device counts as outside the EEA, so consent is not required
// (isRequestLocationInEeaOrUnknown() is false); the status is what the user last chose on a consent form, UNKNOWN before that.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private static ConsentInformation instance;
    /**
     * Kept in memory only; the SDK stores consent in shared preferences, so it survives restarts.
     */
    ConsentStatus status = ConsentStatus.UNKNOWN;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /** Tells the listener the consent status, on the main looper. */
    public void requestConsentInfoUpdate(ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(status));
    }

    /** Whether the user is in the EEA (or unknown), where consent is required. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }
}
