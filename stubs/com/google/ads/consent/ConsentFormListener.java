// Stands in for the Consent SDK's ConsentFormListener: told when the form is closed with a choice, opened, loaded
// or fails.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /**
     * The SDK's version also gets whether the user prefers an ad-free option.
     */
    public abstract void onConsentFormClosed(ConsentStatus consentStatus);

    public abstract void onConsentFormOpened();

    public abstract void onConsentFormLoaded();

    public abstract void onConsentFormError();
}
