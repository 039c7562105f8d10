// Stands in for the Consent SDK's ConsentInfoUpdateListener: told when the update fails or the status is known.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onFailedToUpdateConsentInfo(String errorDescription);

    void onConsentInfoUpdated(ConsentStatus consentStatus);
}
