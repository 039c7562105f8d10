/*
 * Builds the code-creation screen. Tapping a kind shows only that kind's form. Each form's create
 * listener validates its inputs and builds the content, which generateQrCode encodes into
 * barcodeBitmap. showResult(null) then copies that bitmap to bm and reveals the result area. Save
 * and share read bm. Saving may wait for the storage permission: pendingAction holds the work, and
 * permissionLauncher runs it once the permission is granted.
 */
package qr.barcode.scanner.activities;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.callbacks.Action;
import app.handlers.BarcodeTypeSelectedListener;
import app.handlers.DescriptionAppender;
import app.handlers.DtStartAppender;
import app.handlers.GenerateBarcodeClickListener;
import app.handlers.GeoCreatorClickListener;
import app.handlers.InputFieldClickListener;
import app.handlers.LocationAppender;
import app.handlers.MeCardSaveListener;
import app.handlers.OptionClickListener;
import app.handlers.SummaryAppender;
import app.handlers.UrlCreatorClickListener;
import app.handlers.UrlPrefillFocusListener;
import app.handlers.VCardSaveListener;
import app.handlers.WifiCreatorClickListener;
import app.rating.ActionClickListener;
import app.rating.DismissClickListener;
import app.rating.ShareOrDismissClickListener;
import app.util.AppUtils;
import app.util.DispatchRunnable;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref;
import qr.code.scanner.qr.generator.R;
import qr.encoder.QrCodeEncoder;
import ui.ScreenHost;
import ui.actions.ClickActionListener;

/**
 * The code creator: the user picks a kind, fills its form and gets a QR code (text, URL, Wi-Fi, location, phone, vCard,
 * MeCard, calendar event) or a barcode of one of twelve formats, which can then be saved or shared.
 */
public final class CreatorQRActivity extends AppCompatActivity implements ScreenHost {
    public static final int MARKER = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * KINDS and FORMS are parallel arrays: the kind button at index i shows the form at index i.
     * Both arrays must keep the same order and length, or a button reveals the wrong form or the
     * loop fails.
     */
    private static final int[] KINDS = {R.id.creator_kind_text, R.id.creator_kind_url, R.id.creator_kind_wifi, R.id.creator_kind_geo,
            R.id.creator_kind_phone, R.id.creator_kind_vcard, R.id.creator_kind_mecard, R.id.creator_kind_event, R.id.creator_kind_barcode};
    private static final int[] FORMS = {R.id.creator_form_text, R.id.creator_form_url, R.id.creator_form_wifi, R.id.creator_form_geo,
            R.id.creator_form_phone, R.id.creator_form_vcard, R.id.creator_form_mecard, R.id.creator_form_event, R.id.creator_form_barcode};

    /** The last created image, set before showResult(null) is called. */
    public Bitmap barcodeBitmap;
    /** The shown image, which save and share use. */
    public Bitmap bm;
    /** Work waiting for the storage permission. */
    public Action pendingAction;
    /**
     * AndroidX requires registration before the activity is started, which is why it happens in
     * onCreate.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creator_activity);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // When the permission is refused, the pending work is dropped without a message. When it
        // is granted, the same action runs that the save button would have started.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted && pendingAction != null) {
                pendingAction.run();
            }
        });
        for (int i = 0; i < KINDS.length; i++) {
            // Copying the form id into a local lets each lambda keep its own index's form.
            int form = FORMS[i];
            findViewById(KINDS[i]).setOnClickListener(view -> {
                // OptionClickListener runs first, as on any option tap, before the forms switch.
                new OptionClickListener(this, 0).onClick(view);
                for (int other : FORMS) {
                    // Exactly one form stays visible: the one paired with the tapped kind.
                    findViewById(other).setVisibility(other == form ? View.VISIBLE : View.GONE);
                }
                // Hides any earlier result, so an image made from another form is not shown beside
                // the new one.
                findViewById(R.id.creator_result).setVisibility(View.GONE);
            });
        }

        TextInputLayout textLayout = findViewById(R.id.creator_text_layout);
        TextInputEditText textInput = findViewById(R.id.creator_text_input);
        findViewById(R.id.creator_text_paste).setOnClickListener(view -> new DispatchRunnable(this, 2, textLayout).run());
        findViewById(R.id.creator_text_clear).setOnClickListener(new ClickActionListener(textInput, 1));
        findViewById(R.id.creator_text_create).setOnClickListener(new InputFieldClickListener(textInput, textLayout, this, 0));

        TextInputEditText urlInput = findViewById(R.id.creator_url_input);
        // The flag lives in a fresh Ref so that the focus listener keeps its own state between
        // focus changes of this field.
        urlInput.setOnFocusChangeListener(new UrlPrefillFocusListener(new Ref.BooleanRef(), urlInput));
        findViewById(R.id.creator_url_clear).setOnClickListener(new DismissClickListener(1, urlInput));
        findViewById(R.id.creator_url_create).setOnClickListener(new UrlCreatorClickListener(urlInput, findViewById(R.id.creator_url_layout), this));

        AutoCompleteTextView security = findViewById(R.id.creator_wifi_security);
        // Offers the three Wi-Fi security choices. Through dropDown the field starts on "WPA".
        dropDown(security, new String[]{"WPA", "WEP", "nopass"});
        findViewById(R.id.creator_wifi_create).setOnClickListener(new WifiCreatorClickListener(findViewById(R.id.creator_wifi_password_input),
                findViewById(R.id.creator_wifi_password_layout), new ArrayList(), findViewById(R.id.creator_wifi_network_input),
                findViewById(R.id.creator_wifi_network_layout), this, security));

        findViewById(R.id.creator_geo_create).setOnClickListener(new GeoCreatorClickListener(findViewById(R.id.creator_geo_longitude_input),
                findViewById(R.id.creator_geo_longitude_layout), new ArrayList(), findViewById(R.id.creator_geo_latitude_input),
                findViewById(R.id.creator_geo_latitude_layout), this));

        findViewById(R.id.creator_phone_create).setOnClickListener(new InputFieldClickListener(findViewById(R.id.creator_phone_input),
                findViewById(R.id.creator_phone_layout), this, 1));

        findViewById(R.id.creator_vcard_create).setOnClickListener(new VCardSaveListener(findViewById(R.id.creator_vcard_name_input),
                findViewById(R.id.creator_vcard_name_layout), findViewById(R.id.creator_vcard_phone_input),
                findViewById(R.id.creator_vcard_email_input), this));

        findViewById(R.id.creator_mecard_create).setOnClickListener(new MeCardSaveListener(findViewById(R.id.creator_mecard_name_input),
                findViewById(R.id.creator_mecard_name_layout), findViewById(R.id.creator_mecard_phone_input),
                findViewById(R.id.creator_mecard_email_input), findViewById(R.id.creator_mecard_organization_input),
                findViewById(R.id.creator_mecard_title_input), this));

        findViewById(R.id.creator_event_create).setOnClickListener(view -> createEvent());

        // LinkedHashMap keeps insertion order, so the dropdown lists the formats in the order
        // shown and position 0 is CODE_128. The keys become the choices; the whole map,
        // descriptions included, goes to the selection listener.
        LinkedHashMap<String, String> formats = new LinkedHashMap<>();
        formats.put("CODE_128", "Code 128: any ASCII text");
        formats.put("CODE_39", "Code 39: upper-case letters, digits and - . $ / + % space");
        formats.put("CODE_93", "Code 93: upper-case letters, digits and - . $ / + % space, denser than Code 39");
        formats.put("PDF417", "PDF417: a stacked code for long texts");
        formats.put("DATA_MATRIX", "Data Matrix: a square 2D code for text");
        formats.put("AZTEC", "Aztec: a 2D code with a bull's-eye centre");
        formats.put("EAN_13", "EAN-13: 12 digits and a check digit");
        formats.put("EAN_8", "EAN-8: 7 digits and a check digit");
        formats.put("UPC_A", "UPC-A: 11 digits and a check digit");
        formats.put("UPC_E", "UPC-E: 7 digits starting with 0 or 1, and a check digit");
        formats.put("ITF", "ITF: an even number of digits");
        formats.put("CODABAR", "Codabar: digits and - $ : / . +");
        AutoCompleteTextView type = findViewById(R.id.creator_barcode_type);
        TextInputLayout barcodeLayout = findViewById(R.id.creator_barcode_layout);
        TextInputEditText barcodeInput = findViewById(R.id.creator_barcode_input);
        dropDown(type, formats.keySet().toArray(new String[0]));
        BarcodeTypeSelectedListener typeListener = new BarcodeTypeSelectedListener(formats, barcodeLayout, barcodeInput,
                findViewById(R.id.creator_barcode_description));
        type.setOnItemClickListener(typeListener);
        // Runs the selection once by hand, for position 0, so that the input layout and
        // description match CODE_128, the text dropDown already set, before the user picks
        // anything.
        typeListener.onItemClick(null, null, 0, 0);
        findViewById(R.id.creator_barcode_create).setOnClickListener(new GenerateBarcodeClickListener(this, type, barcodeInput, barcodeLayout));

        findViewById(R.id.creator_save).setOnClickListener(new ActionClickListener(1, this));
        findViewById(R.id.creator_share).setOnClickListener(new ShareOrDismissClickListener(1, this));
    }

    /** A choice list opened by a tap, starting at its first choice. */
    private static void dropDown(AutoCompleteTextView view, String[] choices) {
        view.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, choices));
        // Passing false skips filtering, so setting the initial text does not narrow the list or
        // pop it open.
        view.setText(choices[0], false);
        // A tap always shows the full list, as the field is used as a picker.
        view.setOnClickListener(v -> view.showDropDown());
    }

    /** A calendar event from summary, start, location and description, each left out when empty. */
    private void createEvent() {
        ObjectRef<String> result = new ObjectRef<>();
        result.element = "BEGIN:VEVENT";
        AppUtils.ifNotEmpty(text(R.id.creator_event_summary_input), new SummaryAppender(result));
        AppUtils.ifNotEmpty(text(R.id.creator_event_start_input), new DtStartAppender(result));
        AppUtils.ifNotEmpty(text(R.id.creator_event_location_input), new LocationAppender(result));
        AppUtils.ifNotEmpty(text(R.id.creator_event_description_input), new DescriptionAppender(result));
        generateQrCode(result.element + "\nEND:VEVENT");
    }

    private String text(int id) {
        // The id must name a TextView or a subclass, or the cast fails.
        return ((TextView) findViewById(id)).getText().toString();
    }

    /** Makes a QR code of the content with the app's own encoder and shows it. */
    public void generateQrCode(String content) {
        // The UTF-8 hint lets text outside ASCII be encoded without loss.
        HashMap<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            BitMatrix matrix = new QrCodeEncoder().encode(content, BarcodeFormat.QR_CODE, hints);
            // The matrix is copied row by row into one pixel array, with one pixel per cell. For
            // example, in a 25-wide matrix the cell at x = 3, y = 2 lands at index 2 * 25 + 3 =
            // 53.
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    // Set cells become opaque black and clear cells opaque white, so the image
                    // needs no background behind it.
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            barcodeBitmap = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // On failure the message is shown and the method returns before showResult.
            // barcodeBitmap and the result area keep their earlier state.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        showResult(null);
    }

    /** Shows a QR code of the content, or with null the image already in barcodeBitmap. */
    public void showResult(String content) {
        if (content != null) {
            // generateQrCode ends by calling showResult(null), so this path does not loop.
            generateQrCode(content);
            return;
        }
        // Copying into bm ties save and share to the image actually on screen.
        bm = barcodeBitmap;
        ((ImageView) findViewById(R.id.creator_image)).setImageBitmap(bm);
        findViewById(R.id.creator_result).setVisibility(View.VISIBLE);
    }

    /** Saves the shown image as a PNG in the pictures folder. */
    public static final class StorageAction implements Action {
        public final CreatorQRActivity activity;

        public StorageAction(CreatorQRActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The millisecond clock in the name makes each save a new file instead of overwriting
            // the last one.
            File file = new File(folder, "QR_" + System.currentTimeMillis() + ".png");
            // Creates the pictures folder when it is missing. When the folder already exists the
            // call does nothing, and its result is not checked.
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect. Try-with-resources
                // closes the stream on both paths.
                activity.bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // On failure the method returns here, so no scan and no success message follow.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            // The media scan makes the new file visible to gallery apps without waiting for a
            // rescan.
            MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
            Toast.makeText(activity, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
        }
    }
}
