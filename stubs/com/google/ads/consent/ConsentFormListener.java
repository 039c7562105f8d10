// Stands in for the Consent SDK's ConsentFormListener: a(status) closed with a choice, b() opened, c() loaded, d() failed.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public abstract void a(ConsentStatus consentStatus);

    public abstract void b();

    public abstract void c();

    public abstract void d();
}
