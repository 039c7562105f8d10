/*
 * Reacts to the ad-consent form's lifecycle for the full-info screen. When the form has loaded, it
 * is shown if the activity is still alive. When it closes, the chosen consent status picks which
 * follow-up runs on the UI thread.
 */
package app.handlers;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import app.camera.ConsentUiRunnable;
import qr.barcode.scanner.activities.FullInfoActivity;

public final class ConsentFormCallback
extends ConsentFormListener {
    public final FullInfoActivity activity;

    public ConsentFormCallback(FullInfoActivity fullInfoActivity) {
        this.activity = fullInfoActivity;
    }

    @Override
    public final void onConsentFormClosed(ConsentStatus consentStatus) {
        FullInfoActivity fullInfoActivity = this.activity;
        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
            int marker = FullInfoActivity.MARKER;
            ConsentUiRunnable consentUiRunnable = new ConsentUiRunnable(2, fullInfoActivity);
            fullInfoActivity.runOnUiThread(consentUiRunnable);
            return;
        }
        FullInfoActivity.runOnUi(fullInfoActivity);
    }

    @Override
    public final void onConsentFormOpened() {
    }

    @Override
    public final void onConsentFormLoaded() {
        FullInfoActivity fullInfoActivity = this.activity;
        if (!fullInfoActivity.isFinishing()) {
            ConsentForm consentForm = fullInfoActivity.consentForm;
            if (consentForm != null) {
                consentForm.show();
            }
        }
    }

    @Override
    public final void onConsentFormError() {
    }
}
