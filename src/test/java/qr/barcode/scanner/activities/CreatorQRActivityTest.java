/*
 * Exercises CreatorQRActivity under Robolectric. A test picks a kind, fills its fields and presses
 * create, then reads the shown bitmap back with ZXing's MultiFormatReader to check the payload.
 * Other tests cover the input rules of each barcode format, the errors on required fields, save
 * and share, the storage permission below API 30, and QrCodeEncoder set against ZXing's own QR
 * writer. The helpers find views by id, type (id, text) pairs, return the shown bitmap (null while
 * the result panel is hidden) and pick a barcode format by calling the dropdown's listener.
 */
package qr.barcode.scanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import qr.code.scanner.qr.generator.R;
import qr.encoder.QrCodeEncoder;

@RunWith(RobolectricTestRunner.class)
public class CreatorQRActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so every test starts from a freshly
     * set-up activity.
     */
    private final CreatorQRActivity activity = Robolectric.buildActivity(CreatorQRActivity.class).setup().get();

    /**
     * The return type comes from the call site, so a wrong view type fails there with
     * ClassCastException.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
    }

    /** Fills the fields in pairs of (field id, text). */
    private void type(Object... idsAndTexts) {
        // The arguments alternate an Integer id with a String; an odd count throws
        // ArrayIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) view((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private Bitmap shown() {
        // Null while creator_result is not VISIBLE, so assertNull(shown()) means no result is on
        // display. Otherwise it is the bitmap behind the image view.
        if (view(R.id.creator_result).getVisibility() != View.VISIBLE) return null;
        return ((BitmapDrawable) ((ImageView) view(R.id.creator_image)).getDrawable()).getBitmap();
    }

    /** Reads the image as a scanner would, laid on a white page (a 32-pixel border). */
    private static String decode(Bitmap bitmap) throws Exception {
        // The buffer is 64 px larger in each dimension and prefilled with white. The bitmap is
        // copied in at offset 32*w + 32 with stride w, so its rows start 32 px down and 32 px in;
        // a 200×200 bitmap, for example, lands in a 264×264 buffer. TRY_HARDER and UTF-8 let dense
        // codes and non-Latin text decode. An image that cannot be read throws, which fails the
        // test.
        int w = bitmap.getWidth() + 64, h = bitmap.getHeight() + 64;
        int[] pixels = new int[w * h];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        bitmap.getPixels(pixels, 32 * w + 32, w, 0, 0, w - 64, h - 64);
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.TRY_HARDER, true);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints).getText();
    }

    private void chooseFormat(String format) {
        AutoCompleteTextView type = view(R.id.creator_barcode_type);
        // The order of this array must match the order of the dropdown adapter, since one index
        // serves both.
        String[] formats = {"CODE_128", "CODE_39", "CODE_93", "PDF417", "DATA_MATRIX", "AZTEC", "EAN_13", "EAN_8", "UPC_A", "UPC_E", "ITF", "CODABAR"};
        int position = java.util.Arrays.asList(formats).indexOf(format);
        // Passing false as the filter argument sets the text without filtering or showing the
        // list. setText does not fire the item-click listener, so it is then called by hand, with
        // the position passed as both position and id.
        type.setText(type.getAdapter().getItem(position).toString(), false);
        type.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    @Test
    public void eachQrKindTurnsTypedInputIntoACodeOfItsPayload() throws Exception {
        // Each case holds the kind button, the create button and the expected decoded text,
        // followed by (field, text) pairs from index 3.
        Object[][] cases = {
                {R.id.creator_kind_text, R.id.creator_text_create, "Hello, Grüße 日本", R.id.creator_text_input, "Hello, Grüße 日本"},
                {R.id.creator_kind_phone, R.id.creator_phone_create, "tel:+4912345", R.id.creator_phone_input, "+4912345"},
                {R.id.creator_kind_wifi, R.id.creator_wifi_create, "WIFI:S:Home;T:WPA;P:pw;;", R.id.creator_wifi_network_input, "Home",
                        R.id.creator_wifi_password_input, "pw"},
                // a backslash escapes the characters that would end or split a field
                {R.id.creator_kind_wifi, R.id.creator_wifi_create, "WIFI:S:My\\;Net;T:WPA;P:a\\:b\\\\c;;", R.id.creator_wifi_network_input, "My;Net",
                        R.id.creator_wifi_password_input, "a:b\\c"},
                {R.id.creator_kind_geo, R.id.creator_geo_create, "geo:40.1,-3.2", R.id.creator_geo_latitude_input, "40.1",
                        R.id.creator_geo_longitude_input, "-3.2"},
                {R.id.creator_kind_vcard, R.id.creator_vcard_create, "BEGIN:VCARD\nN:Ann\nTEL:123\nEMAIL:a@b.c\nEND:VCARD",
                        R.id.creator_vcard_name_input, "Ann", R.id.creator_vcard_phone_input, "123", R.id.creator_vcard_email_input, "a@b.c"},
                {R.id.creator_kind_mecard, R.id.creator_mecard_create, "MECARD:N:Ann;TEL:123;EMAIL:a@b.c;ORG:Acme;TITLE:Boss;",
                        R.id.creator_mecard_name_input, "Ann", R.id.creator_mecard_phone_input, "123", R.id.creator_mecard_email_input, "a@b.c",
                        R.id.creator_mecard_organization_input, "Acme", R.id.creator_mecard_title_input, "Boss"},
                {R.id.creator_kind_event, R.id.creator_event_create,
                        "BEGIN:VEVENT\nSUMMARY:Lunch\nDTSTART:20250101T120000\nLOCATION:Hall\nDESCRIPTION:Bring cake\nEND:VEVENT",
                        R.id.creator_event_summary_input, "Lunch", R.id.creator_event_start_input, "20250101T120000",
                        R.id.creator_event_location_input, "Hall", R.id.creator_event_description_input, "Bring cake"},
                // optional fields left empty are skipped
                {R.id.creator_kind_mecard, R.id.creator_mecard_create, "MECARD:N:Bo;", R.id.creator_mecard_name_input, "Bo",
                        R.id.creator_mecard_phone_input, "", R.id.creator_mecard_email_input, "", R.id.creator_mecard_organization_input, "",
                        R.id.creator_mecard_title_input, ""},
                {R.id.creator_kind_vcard, R.id.creator_vcard_create, "BEGIN:VCARD\nN:Bo\nEND:VCARD", R.id.creator_vcard_name_input, "Bo",
                        R.id.creator_vcard_phone_input, "", R.id.creator_vcard_email_input, ""},
                {R.id.creator_kind_event, R.id.creator_event_create, "BEGIN:VEVENT\nSUMMARY:Nap\nEND:VEVENT", R.id.creator_event_summary_input, "Nap",
                        R.id.creator_event_start_input, "", R.id.creator_event_location_input, "", R.id.creator_event_description_input, ""},
        };
        for (Object[] c : cases) {
            click((Integer) c[0]);
            // Picking a kind hides any earlier result before anything is created.
            assertNull(shown());
            for (int i = 3; i < c.length; i += 2) type(c[i], c[i + 1]);
            click((Integer) c[1]);
            assertEquals(c[2], decode(shown()));
            // The activity's bm field must equal the bitmap on display.
            assertEquals(shown(), activity.bm);
        }
        // URL: the first focus on the field writes the scheme, then the user types on
        click(R.id.creator_kind_url);
        // The newest recorded analytics event must be the tap on the URL kind.
        java.util.List<android.util.Pair<String, android.os.Bundle>> events = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity).a.events;
        assertEquals("click", events.get(events.size() - 1).first); // each tap on a kind is logged
        assertEquals("creator_kind_url", events.get(events.size() - 1).second.getString("view"));
        EditText url = view(R.id.creator_url_input);
        url.requestFocus();
        url.append("example.com");
        view(R.id.creator_url_clear).requestFocus();
        url.requestFocus();
        click(R.id.creator_url_create);
        assertEquals("https://example.com", decode(shown()));

        // text pasted from the clipboard
        click(R.id.creator_kind_text);
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("l", "from clip"));
        // Paste fills the text field from the primary clip.
        click(R.id.creator_text_paste);
        click(R.id.creator_text_create);
        assertEquals("from clip", decode(shown()));

        // the clear buttons empty their field
        click(R.id.creator_text_clear);
        click(R.id.creator_kind_url);
        click(R.id.creator_url_clear);
        // Text was cleared before the switch to URL, so switching kinds brings nothing back, and
        // both fields read empty.
        assertEquals("", ((EditText) view(R.id.creator_text_input)).getText().toString());
        assertEquals("", url.getText().toString());
    }

    @Test
    public void eachBarcodeFormatTurnsTypedInputIntoABarcodeThatDecodesBack() throws Exception {
        click(R.id.creator_kind_barcode);
        String[][] cases = {{"CODE_128", "Hello 128"}, {"CODE_39", "CODE-39"}, {"CODE_93", "CODE93"}, {"PDF417", "pdf 417 text"},
                {"DATA_MATRIX", "matrix"}, {"AZTEC", "aztec"}, {"EAN_13", "5901234123457"}, {"EAN_8", "96385074"},
                {"UPC_A", "036000291452"}, {"UPC_E", "01234565"}, {"ITF", "12345678"}, {"CODABAR", "12345"}};
        for (String[] c : cases) {
            // Each round picks the format and replaces the input. The assertion message names the
            // format, so a failing round can be identified.
            chooseFormat(c[0]);
            type(R.id.creator_barcode_input, c[1]);
            click(R.id.creator_barcode_create);
            assertEquals(c[0], c[1], decode(shown()));
        }
    }

    @Test
    public void choosingAFormatSetsHintCounterFiltersAndKeyboard() {
        click(R.id.creator_kind_barcode);
        TextInputLayout layout = view(R.id.creator_barcode_layout);
        EditText input = view(R.id.creator_barcode_input);
        // format, counter on, counter max, input type, what typing "ab12" leaves
        Object[][] cases = {{"CODE_39", false, 4000, InputType.TYPE_CLASS_TEXT, "AB12"}, {"CODE_128", false, 4000, InputType.TYPE_CLASS_TEXT, "ab12"},
                {"EAN_13", true, 13, InputType.TYPE_CLASS_PHONE, "ab12"}, {"EAN_8", true, 8, InputType.TYPE_CLASS_PHONE, "ab12"},
                {"UPC_A", true, 12, InputType.TYPE_CLASS_PHONE, "ab12"}, {"ITF", false, 4000, InputType.TYPE_CLASS_PHONE, "ab12"}};
        for (Object[] c : cases) {
            input.setText("old");
            chooseFormat((String) c[0]);
            assertEquals("", input.getText().toString());
            assertEquals(c[0], layout.getHint());
            assertEquals((String) c[0], c[1], layout.isCounterEnabled());
            assertEquals((String) c[0], c[2], layout.getCounterMaxLength());
            assertEquals((String) c[0], c[3], input.getInputType());
            input.setText("ab12");
            // Typing "ab12" becomes "AB12" only for CODE_39. Formats with a phone keyboard keep
            // the letters, because the input type changes the keyboard but does not filter
            // setText.
            assertEquals((String) c[0], c[4], input.getText().toString());
        }
        chooseFormat("EAN_8");
        // With EAN_8 a 12-digit entry is cut to its first 8 digits, "12345678", and the
        // description names the format.
        input.setText("123456789012");
        assertEquals("12345678", input.getText().toString());
        assertTrue(((TextView) view(R.id.creator_barcode_description)).getText().toString().startsWith("EAN-8"));
    }

    @Test
    public void anEmptyRequiredFieldShowsItsErrorAndMakesNoImageUntilRefocused() {
        // kind, create button, the field left empty, its layout, the error (other fields filled)
        Object[][] cases = {
                {R.id.creator_kind_text, R.id.creator_text_create, R.id.creator_text_input, R.id.creator_text_layout, "Enter text from clipboard"},
                {R.id.creator_kind_url, R.id.creator_url_create, R.id.creator_url_input, R.id.creator_url_layout, "Enter Url"},
                {R.id.creator_kind_phone, R.id.creator_phone_create, R.id.creator_phone_input, R.id.creator_phone_layout, "Enter Phone Number"},
                {R.id.creator_kind_wifi, R.id.creator_wifi_create, R.id.creator_wifi_password_input, R.id.creator_wifi_password_layout, "Enter Password",
                        R.id.creator_wifi_network_input},
                {R.id.creator_kind_wifi, R.id.creator_wifi_create, R.id.creator_wifi_network_input, R.id.creator_wifi_network_layout,
                        "Enter the network name", R.id.creator_wifi_password_input},
                {R.id.creator_kind_geo, R.id.creator_geo_create, R.id.creator_geo_longitude_input, R.id.creator_geo_longitude_layout, "Enter Longitude",
                        R.id.creator_geo_latitude_input},
                {R.id.creator_kind_geo, R.id.creator_geo_create, R.id.creator_geo_latitude_input, R.id.creator_geo_latitude_layout, "Enter latitude",
                        R.id.creator_geo_longitude_input},
                {R.id.creator_kind_vcard, R.id.creator_vcard_create, R.id.creator_vcard_name_input, R.id.creator_vcard_name_layout, "Enter Name",
                        R.id.creator_vcard_phone_input},
                {R.id.creator_kind_mecard, R.id.creator_mecard_create, R.id.creator_mecard_name_input, R.id.creator_mecard_name_layout, "Enter Name",
                        R.id.creator_mecard_phone_input},
        };
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        click(R.id.creator_text_paste); // nothing to paste: the field stays empty
        for (Object[] c : cases) {
            click((Integer) c[0]);
            for (int i = 5; i < c.length; i++) type(c[i], "1");
            // The other fields are filled first and this one is emptied last, so it is the only
            // empty required field when create is pressed.
            type(c[2], "");
            click((Integer) c[1]);
            TextInputLayout layout = view((Integer) c[3]);
            assertEquals(c[4], String.valueOf(layout.getError()));
            assertNull(shown());
            EditText field = view((Integer) c[2]);
            // Calling the focus listener directly with hasFocus true acts as refocusing, and it
            // must clear the error.
            field.getOnFocusChangeListener().onFocusChange(field, true);
            assertNull(layout.getError());
        }
    }

    @Test
    public void aWrongLengthEanShowsTheEncodersMessageAsTheFieldError() {
        click(R.id.creator_kind_barcode);
        chooseFormat("EAN_13");
        type(R.id.creator_barcode_input, "12345");
        click(R.id.creator_barcode_create);
        // A 5-digit EAN-13 gets the message thrown by the ZXing encoder, shown word for word as
        // the field error, and no image.
        assertEquals("Requested contents should be 12 or 13 digits long, but got 5",
                String.valueOf(((TextInputLayout) view(R.id.creator_barcode_layout)).getError()));
        assertNull(shown());
    }

    @Test
    public void saveWritesTheImageAndShareSendsIt() throws Exception {
        type(R.id.creator_text_input, "keep me");
        click(R.id.creator_text_create);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        click(R.id.creator_save);
        // Exactly one file must be in Pictures after save. It decodes back to the typed text, and
        // its path appears in the toast.
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        assertEquals("keep me", decode(BitmapFactory.decodeFile(saved[0].getPath())));
        assertEquals("Saved to " + saved[0].getPath(), ShadowToast.getTextOfLatestToast());

        click(R.id.creator_share);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Share sends a PNG through a content URI under this app's cache/images path. Read back
        // through the content resolver, it decodes to the same text.
        assertEquals("content://qr.code.scanner.qr.generator/cache/images/shared_code.png", uri.toString());
        assertEquals("keep me", decode(BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri))));
    }

    @Test
    public void belowApi30SaveWaitsForTheStoragePermission() {
        // SDK_INT is forced to 29 through reflection to take the pre-API-30 path. The finally
        // block sets it back to 35 even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            type(R.id.creator_text_input, "later");
            click(R.id.creator_text_create);
            click(R.id.creator_save);
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            // Until the permission is granted nothing is written: the folder is either missing or
            // empty.
            assertTrue(!pictures.exists() || pictures.listFiles().length == 0);
            int request = shadowOf(activity).getLastRequestedPermission().requestCode;
            // A result of 0 is PERMISSION_GRANTED, and it lets the save that was waiting write its
            // one file.
            activity.onRequestPermissionsResult(request, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{0});
            assertEquals(1, pictures.listFiles().length);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void theQrEncoderPicksModeVersionAndMask() throws Exception {
        EncodeHintType charset = EncodeHintType.CHARACTER_SET;
        // content, a hint and its value, then the mode, version and mask of the symbol made. Masks differ at times from ZXing
        // 3.5.3's choice, as the first commit counts cells beyond the edge as light in the finder-like penalty.
        Object[][] cases = {
                {"0123456789", null, null, Mode.NUMERIC, 1, 7}, {"12", null, null, Mode.NUMERIC, 1, 0},
                {"HELLO WORLD 42", null, null, Mode.ALPHANUMERIC, 1, 7}, {"ABC", null, null, Mode.ALPHANUMERIC, 1, 4},
                {"hello", charset, "UTF-8", Mode.BYTE, 1, 7}, {"héllo", null, null, Mode.BYTE, 1, 7},
                {"日本語", charset, "Shift_JIS", Mode.KANJI, 1, 7}, {"日本語a", charset, "Shift_JIS", Mode.BYTE, 1, 4},
                {"x".repeat(100), null, null, Mode.BYTE, 5, 0}, {"7".repeat(1000), null, null, Mode.NUMERIC, 13, 2},
                {"1".repeat(7000), null, null, Mode.NUMERIC, 40, 2},
                {"A".repeat(60), EncodeHintType.ERROR_CORRECTION, "H", Mode.ALPHANUMERIC, 5, 0},
                {"MASKED", EncodeHintType.QR_MASK_PATTERN, 5, Mode.ALPHANUMERIC, 1, 5},
                {"MASKED", EncodeHintType.QR_MASK_PATTERN, 9, Mode.ALPHANUMERIC, 1, 0}, // out of range: the best mask
                {"SIZED", EncodeHintType.QR_VERSION, 7, Mode.ALPHANUMERIC, 7, 2},
                {"margin", EncodeHintType.MARGIN, 0, Mode.BYTE, 1, 5},
        };
        for (Object[] c : cases) {
            String content = (String) c[0];
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            if (c[1] != null) hints.put((EncodeHintType) c[1], c[2]);
            BitMatrix ours = new QrCodeEncoder().encode(content, BarcodeFormat.QR_CODE, hints);
            hints.put(EncodeHintType.QR_MASK_PATTERN, c[5]);
            // ZXing's Encoder reports the mode and version. It uses level H only for the "H" case
            // and L for every other.
            QRCode standard = Encoder.encode(content, "H".equals(c[2]) ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.L, hints);
            assertEquals(content, c[3], standard.getMode());
            assertEquals(content, c[4], standard.getVersion().getVersionNumber());
            // QrCodeEncoder's matrix must equal QRCodeWriter's output at 512×512 with the same
            // hints, so size, margin and modules all have to match.
            assertEquals(content, new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512, hints), ours);
        }
        HashMap<EncodeHintType, Object> tooSmall = new HashMap<>();
        tooSmall.put(EncodeHintType.QR_VERSION, 1);
        // Each case holds the content, the hints, the format and the exact message: empty text, a
        // format other than QR, 30 bytes that do not fit a forced version 1, and 3000 bytes beyond
        // any version at level L.
        Object[][] errors = {{"", new HashMap<>(), BarcodeFormat.QR_CODE, "Found empty contents"},
                {"5901234123457", new HashMap<>(), BarcodeFormat.EAN_13, "Can only encode QR_CODE, but got EAN_13"},
                {"x".repeat(30), tooSmall, BarcodeFormat.QR_CODE, "Data too big for requested version"},
                {"x".repeat(3000), new HashMap<>(), BarcodeFormat.QR_CODE, "Data too big"}};
        for (Object[] e : errors) {
            Exception thrown = assertThrows(Exception.class,
                    () -> new QrCodeEncoder().encode((String) e[0], (BarcodeFormat) e[2], (HashMap) e[1]));
            assertEquals(e[3], thrown.getMessage());
        }
    }
}
