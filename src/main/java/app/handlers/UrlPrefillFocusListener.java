package app.handlers;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import qr.barcode.scanner.activities.CreatorQRActivity;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class UrlPrefillFocusListener implements View.OnFocusChangeListener {
    public final BooleanRef urlSetter;
    public final TextInputEditText input;

    public UrlPrefillFocusListener(BooleanRef booleanRef, TextInputEditText textInputEditText) {
        this.urlSetter = booleanRef;
        this.input = textInputEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int marker = CreatorQRActivity.MARKER;
        BooleanRef urlSetter = this.urlSetter;
        Intrinsics.checkNotNullParameter(urlSetter, "$setUrl");
        // prefill the scheme only the first time the field changes focus
        if (!urlSetter.element) {
            Editable editable = Editable.Factory.getInstance().newEditable("https://");
            // setText replaces whatever the field held, so text typed before the first focus
            // change is overwritten.
            this.input.setText(editable);
        }
        // Set on every call, so all later focus changes leave the text alone.
        urlSetter.element = true;
    }
}
