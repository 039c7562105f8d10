/*
 * Handles the outcome of a consent-information refresh for FullInfoActivity. If the request
 * location is in the EEA or unknown, NON_PERSONALIZED posts a ConsentUiRunnable built with 2 to
 * the UI thread, and UNKNOWN builds and loads a consent form offering both ad options. The default
 * branch returns with no action. PERSONALIZED, like a request from outside that region, ends in
 * FullInfoActivity.runOnUi.
 */
package app.handlers;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.camera.ConsentUiRunnable;

import java.net.URL;

import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.FullInfoActivity;

public final class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final ConsentInformation consentInformation;

    public final FullInfoActivity activity;

    public ConsentUpdateListener(ConsentInformation consentInformation, FullInfoActivity fullInfoActivity) {
        this.consentInformation = consentInformation;
        this.activity = fullInfoActivity;
    }

    @Override // com.google.ads.consent.ConsentInfoUpdateListener
    public final void onFailedToUpdateConsentInfo(String str) {
        // A failed refresh is only null-checked, so none of the outcomes of onConsentInfoUpdated
        // happen.
        Intrinsics.checkNotNullParameter(str, "errorDescription");
    }

    @Override // com.google.ads.consent.ConsentInfoUpdateListener
    public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
        Intrinsics.checkNotNullParameter(consentStatus, "consentStatus");
        // False skips the switch entirely, so the status is not consulted outside the
        // EEA-or-unknown case.
        boolean consentRequired = this.consentInformation.isRequestLocationInEeaOrUnknown();
        FullInfoActivity fullInfoActivity = this.activity;
        if (consentRequired) {
            switch (consentStatus) {
                case PERSONALIZED:
                    // break leaves only the switch, so PERSONALIZED still reaches runOnUi below.
                    break;
                case NON_PERSONALIZED: {
                    int i = FullInfoActivity.DEFAULT_VALUE;
                    fullInfoActivity.getClass();
                    fullInfoActivity.runOnUiThread(new ConsentUiRunnable(2, fullInfoActivity));
                    return;
                }
                case UNKNOWN: {
                    int i2 = FullInfoActivity.DEFAULT_VALUE;
                    fullInfoActivity.getClass();
                    try {
                        // new URL throws MalformedURLException on a bad string, and the catch
                        // below handles it.
                        URL url = new URL("https://privacy.example/qr.html");
                        ConsentForm.Builder builder = new ConsentForm.Builder(fullInfoActivity, url);
                        builder.withListener(new ConsentFormCallback(fullInfoActivity));
                        builder.withPersonalizedAdsOption();
                        builder.withNonPersonalizedAdsOption();
                        ConsentForm consentForm = new ConsentForm(builder);
                        // The form is stored on the activity before load(), so it stays reachable
                        // from there.
                        fullInfoActivity.consentForm = consentForm;
                        consentForm.load();
                        return;
                    } catch (Exception e) {
                        // Any exception while building or loading the form is reported to
                        // Crashlytics and then handled the same way as NON_PERSONALIZED.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        fullInfoActivity.runOnUiThread(new ConsentUiRunnable(2, fullInfoActivity));
                        return;
                    }
                }
                default:
                    return;
            }
        }
        FullInfoActivity.runOnUi(fullInfoActivity);
    }
}
