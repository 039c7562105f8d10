// Stands in for the Consent SDK's ConsentInfoUpdateListener: a(error) when the update fails, b(status) when it is known.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(String errorDescription);

    void b(ConsentStatus consentStatus);
}
