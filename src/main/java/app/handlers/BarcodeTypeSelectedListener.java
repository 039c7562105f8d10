/*
 * Reconfigures the barcode-content field whenever the user picks a barcode format from a list. The
 * clicked position indexes both the keys and the values of the descriptions map. The key becomes
 * the field's hint and selects the length counter, the length or capitalisation filter and the
 * keyboard type, while the matching value is shown as the format's description. After configuring,
 * the listener clears any typed text and focuses the field so entry starts fresh for the new
 * format.
 */
package app.handlers;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import qr.barcode.scanner.activities.CreatorQRActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeTypeSelectedListener implements AdapterView.OnItemClickListener {
    /**
     * Format names mapped to their description text. Its iteration order must match the order of
     * the picker's entries, because positions are looked up with elementAt.
     */
    public final Map descriptions;
    public final TextInputLayout layout;
    public final TextInputEditText input;
    public final TextView descriptionView;

    public BarcodeTypeSelectedListener(Map map, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextView textView) {
        this.descriptions = map;
        this.layout = textInputLayout;
        this.input = textInputEditText;
        this.descriptionView = textView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int marker = CreatorQRActivity.MARKER;
        Map map = this.descriptions;
        Intrinsics.checkNotNullParameter(map, "$descriptions");
        TextView textView = this.descriptionView;
        Intrinsics.checkNotNullParameter(textView, "$tvDescription");
        // Takes the key at the clicked position; for example, position 2 returns the third key the
        // map iterates.
        String format = (String)CollectionsKt.elementAt(map.keySet(), position);
        TextInputLayout textInputLayout = this.layout;
        TextInputEditText textInputEditText = this.input;
        // Input type used unless the branch for positions 6 and up replaces it.
        int inputType = 1;
        // An empty filter array removes filters left over from an earlier selection, such as a
        // length limit, before the new format sets its own.
        textInputEditText.setFilters(new InputFilter[0]);
        // The branch is chosen by position, not by name, so the same format name gets different
        // counter and filter handling depending on where it sits in the list.
        if (position >= 6) {
            textInputLayout.setCounterEnabled(true);
            switch (format) {
                case "EAN_8": {
                    // EAN_8 both shows an 8-character counter and hard-limits entry to 8
                    // characters; UPC_A and UPC_E only set a counter, so longer text can still be
                    // typed for them.
                    textInputLayout.setCounterMaxLength(8);
                    textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    break;
                }
                case "UPC_A": {
                    textInputLayout.setCounterMaxLength(12);
                    break;
                }
                case "UPC_E": {
                    textInputLayout.setCounterMaxLength(8);
                    break;
                }
                case "EAN_13": {
                    textInputLayout.setCounterMaxLength(13);
                    textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                    break;
                }
                // Any other format at position 6 or later gets no visible counter and no filter.
                default: {
                    textInputLayout.setCounterMaxLength(4000);
                    textInputLayout.setCounterEnabled(false);
                    break;
                }
            }
            // formats from position 6 on use the phone keypad input type
            inputType = 3;
        } else {
            switch (format) {
                case "ITF": {
                    textInputLayout.setCounterMaxLength(8);
                    break;
                }
                case "EAN_8": {
                    textInputLayout.setCounterMaxLength(8);
                    textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    break;
                }
                case "UPC_A": {
                    textInputLayout.setCounterMaxLength(12);
                    break;
                }
                case "UPC_E": {
                    textInputLayout.setCounterMaxLength(8);
                    break;
                }
                case "EAN_13": {
                    textInputLayout.setCounterMaxLength(13);
                    textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                    break;
                }
                // CODE_93 and CODE_39 get an upper-casing filter in place of the cleared one;
                // other names keep no filter.
                default: {
                    if (Intrinsics.areEqual(format, "CODE_93")) {
                        textInputEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                        break;
                    }
                    if (Intrinsics.areEqual(format, "CODE_39")) {
                        textInputEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                        break;
                    }
                    break;
                }
            }
            // Runs after every case in this branch, so for positions below 6 the counter always
            // ends disabled with a 4000 limit, whatever the switch set; the length and caps
            // filters set above stay in force.
            textInputLayout.setCounterMaxLength(4000);
            textInputLayout.setCounterEnabled(false);
        }
        textInputEditText.setInputType(inputType);
        textInputLayout.setHint(format);
        // The description comes from values() at the same position, so this relies on keySet() and
        // values() iterating in the same order.
        textView.setText((CharSequence)CollectionsKt.elementAt(map.values(), position));
        // Clearing after configuring means text typed for the previous format never carries over;
        // a null Editable is simply skipped.
        Editable editable = textInputEditText.getText();
        if (editable != null) {
            editable.clear();
        }
        textInputEditText.requestFocus();
    }
}
