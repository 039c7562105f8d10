/*
 * Validates the longitude and latitude fields of the QR creator and, when both hold text,
 * generates a geo: payload from them. An empty field gets an error on its layout and a
 * GeoLongitudeErrorClearer or GeoLatitudeErrorClearer focus listener. Filled fields are counted in
 * a validation list passed in by the caller, which is never reset at the start of a click.
 */
package app.handlers;

import android.text.Editable;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.CreatorQRActivity;

public final class GeoCreatorClickListener implements View.OnClickListener {

    public final TextInputEditText longitudeInput;

    public final TextInputLayout longitudeLayout;

    /**
     * Shared with the caller; only its size is read, since every entry added is the same Integer
     * 1.
     */
    public final List validation;

    public final TextInputEditText latitudeInput;

    public final TextInputLayout latitudeLayout;

    public final CreatorQRActivity activity;

    public GeoCreatorClickListener(TextInputEditText longitudeInput, TextInputLayout longitudeLayout, ArrayList validation, TextInputEditText latitudeInput, TextInputLayout latitudeLayout, CreatorQRActivity activity) {
        this.longitudeInput = longitudeInput;
        this.longitudeLayout = longitudeLayout;
        this.validation = validation;
        this.latitudeInput = latitudeInput;
        this.latitudeLayout = latitudeLayout;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CreatorQRActivity.DEFAULT_VALUE;
        List validation = this.validation;
        Intrinsics.checkNotNullParameter(validation, "$validation");
        CreatorQRActivity creatorQRActivity = this.activity;
        Intrinsics.checkNotNullParameter(creatorQRActivity, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        TextInputEditText longitudeInput = this.longitudeInput;
        Editable editableText = longitudeInput.getText();
        Integer numValueOf = 1;
        // Each valid field adds an entry; an empty field clears the list.
        if (editableText == null || editableText.length() == 0) {
            TextInputLayout layout = this.longitudeLayout;
            layout.setErrorEnabled(true);
            layout.setError("Enter Longitude");
            longitudeInput.setOnFocusChangeListener(new GeoLongitudeErrorClearer(layout));
            validation.clear();
        } else {
            validation.add(numValueOf);
        }
        TextInputEditText latitudeInput = this.latitudeInput;
        Editable editableText2 = latitudeInput.getText();
        if (editableText2 == null || editableText2.length() == 0) {
            TextInputLayout layout2 = this.latitudeLayout;
            layout2.setErrorEnabled(true);
            layout2.setError("Enter latitude");
            latitudeInput.setOnFocusChangeListener(new GeoLatitudeErrorClearer(1, layout2));
            validation.clear();
        } else {
            validation.add(numValueOf);
        }
        // Whatever the list held before, it ends at 0 or 1 unless both fields are filled in this
        // click: an empty latitude clears it last, and an empty longitude clears it before the
        // single latitude add. Repeated filled clicks keep adding, and sizes 2, 4 and 6 all pass.
        if (validation.size() >= 2) {
            // Latitude comes first, so inputs "48.85" and "2.35" give "geo:48.85,2.35". The text
            // is used as typed, with no trimming or number check.
            creatorQRActivity.generateQrCode("geo:" + ((Object) latitudeInput.getText()) + "," + ((Object) longitudeInput.getText()));
        }
    }
}
