// Stands in for the Consent SDK's ConsentForm: load() loads it (the listener hears it is loaded), show() shows it as a
// dialog offering the options the builder asked for; the user's choice is kept as the consent status and closes the form.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public final class ConsentForm {
    private final Builder builder;

    public ConsentForm(Builder builder) {
        this.builder = builder;
    }

    public void load() {
        // Loading always succeeds here; the SDK loads the form in a WebView and can report
        // onConsentFormError, which this stub never calls.
        new Handler(Looper.getMainLooper()).post(builder.listener::onConsentFormLoaded);
    }

    public void show() {
        // A plain alert dialog showing the privacy URL as text stands in for the SDK's web form.
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context).setTitle("Ads and your data")
                .setMessage(builder.privacyUrl.toString());
        if (builder.personalized) {
            dialog.setPositiveButton("Personalized ads", (d, w) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("Non-personalized ads", (d, w) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
        builder.listener.onConsentFormOpened();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.getInstance(builder.context).status = status;
        builder.listener.onConsentFormClosed(status);
    }

    public static final class Builder {
        final Context context;
        final URL privacyUrl;
        ConsentFormListener listener;
        boolean personalized;
        boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalized ads. */
        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        /** Offers non-personalized ads. */
        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }
    }
}
