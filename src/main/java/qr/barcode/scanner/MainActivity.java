/*
 * Drives the camera scanning screen. onCreate applies the saved theme, binds every required view
 * into a CameraView and starts the scan-line animation. It then either requests camera permission
 * or calls startCamera, wires the search-by-image and create buttons, and starts a remote config
 * fetch. startCamera does its work only once, because of cameraStarted: it builds an ML Kit
 * scanner for the combined format mask and obtains the shared CameraX provider, whose result goes
 * to CameraTaskRunnable on the main thread. Each decoded barcode ends in handleBarcode, which
 * builds a payload by value type, gives feedback, opens FullInfoActivity, prepends the result to
 * the stored history and writes the image through saveBitmap.
 */
package qr.barcode.scanner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import frames.FrameProxy;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CameraView;

import com.google.android.gms.internal.ads.zb;
import com.google.android.material.slider.Slider;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.gson.Gson;

import app.data.AdInfo;
import app.data.ContentPayload;
import data.DriverLicenseInfo;
import app.data.EmailInfo;
import app.data.GeoPoint;
import app.data.Header;
import app.data.KeyValue;
import app.data.NameValue;
import app.data.ScanResult;
import app.data.Tag;
import app.data.ValueArray;
import data.WifiInfo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigTask;

import handlers.ActivityClickListener;
import app.handlers.DialogActionClickListener;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import listeners.FlashOffClickListener;
import listeners.RemoteConfigListener;
import listeners.SearchByImageClickListener;
import listeners.ZoomInLongClickListener;
import listeners.ZoomInTouchListener;
import listeners.ZoomOutLongClickListener;
import listeners.ZoomOutTouchListener;
import listeners.ZoomSliderListener;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.internal.BarcodeEventLogger;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerComponent;
import com.google.mlkit.vision.barcode.internal.BundledBarcodeModel;

import qr.barcode.scanner.activities.FullInfoActivity;
import qr.barcode.scanner.activities.HistoryActivity;
import qr.barcode.scanner.activities.SettingsActivity;
import qr.code.scanner.qr.generator.R;

import app.scanner.CameraPermissionCallback;
import app.scanner.PickedImageCallback;
import app.scanner.RemoteConfigSuccessAdapter;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.InitializeCameraXResolver;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.lifecycle.ProviderReadyFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera.BoundCamera;

/**
 * Most fields are set late: view is filled in onCreate, and barcodeScanner and cameraExecutor in
 * the first startCamera. Any method that reads view or cameraExecutor before then hits the
 * uninitialized-property throw used throughout this class.
 */
public final class MainActivity extends AppCompatActivity implements ui.ScreenHost {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Guard for startCamera. It is set on the first run and nothing in this class sets it back to
     * false, so the startCamera call in every onResume does nothing once the camera has been
     * started.
     */
    public boolean cameraStarted;
    /**
     * MediaPlayer.create returns null when it cannot build the player, which is why handleBarcode
     * checks this field before playing. onDestroy releases the player and sets the field back to
     * null.
     */
    public MediaPlayer beepPlayer;
    public CameraView view;
    /**
     * A single-thread executor made at the end of the first startCamera and shut down in
     * onDestroy. If startCamera never ran, it is still null when onDestroy reads it, and that
     * access throws into onDestroy's catch.
     */
    public ExecutorService cameraExecutor;
    /**
     * Configured in startCamera with the OR of every format flag listed there.
     */
    public BarcodeScannerImpl barcodeScanner;
    /**
     * onResume closes it whenever it is non-null; nothing in this class assigns it.
     */
    public FrameProxy cameraProvider;
    /**
     * Cleared to false on every onResume; nothing in this class sets it to true.
     */
    public boolean scanPaused;
    /**
     * Raw list emptied on every onResume.
     */
    public final ArrayList pendingResults = new ArrayList<>();
    /**
     * Registered in the constructor. CameraPermissionCallback receives the outcome of the request
     * that onCreate launches when permission is missing.
     */
    public final ActivityResultLauncher<String> cameraPermissionLauncher;
    /**
     * Built on the GetContent contract, so it is launched with a MIME type string, and
     * PickedImageCallback receives the chosen content Uri, or null if nothing was picked.
     */
    public final ActivityResultLauncher<String> imagePickerLauncher;

    /**
     * Connects the zoom slider and the two zoom buttons to one zoom callback. Every listener is
     * handed the same zoomValue FloatRef, all four button listeners share repeatTask, and both
     * touch listeners share the pressed flag. A value written by one listener is therefore seen by
     * the others.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void attachZoomListeners(CameraView binding, Function1 listener) {
        ObjectRef repeatTask = new ObjectRef<>();
        BooleanRef pressed = new BooleanRef();
        // Created on the main looper and given to both long-click listeners, so anything they post
        // through it runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        FloatRef zoomValue = new FloatRef();
        ZoomSliderListener sliderListener = new ZoomSliderListener(zoomValue, listener);
        binding.zoomProgress.z.add(sliderListener);
        ZoomInLongClickListener zoomInLongClick = new ZoomInLongClickListener(repeatTask, handler, zoomValue, listener);
        View zoomIn = binding.btnZoomIn;
        zoomIn.setOnLongClickListener(zoomInLongClick);
        zoomIn.setOnTouchListener(new ZoomInTouchListener(zoomValue, listener, pressed, repeatTask));
        ZoomOutLongClickListener zoomOutLongClick = new ZoomOutLongClickListener(repeatTask, handler, zoomValue, listener);
        View zoomOut = binding.btnZoomOut;
        zoomOut.setOnLongClickListener(zoomOutLongClick);
        zoomOut.setOnTouchListener(new ZoomOutTouchListener(zoomValue, listener, pressed, repeatTask));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before anything is inflated so that the layout picks it up.
        // darkTheme true forces night mode. Otherwise, API 29 (Q) and later follow the system
        // setting, and older versions stay light.
        if (getSharedPreferences("settings", 0).getBoolean("darkTheme", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : AppCompatDelegate.MODE_NIGHT_NO);
        }
        // Inflated with no parent and attachToRoot false. The root becomes the content view only
        // after every required child has been found.
        View inflated = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the ID of the lookup being tried, so when a check fails, the exception
        // below names exactly the missing view.
        int id = R.id.bottom_wrapper;
        FrameLayout bottomWrapper = ViewBindings.findChildViewById(inflated, R.id.bottom_wrapper);
        if (bottomWrapper != null) {
            id = R.id.btn_zoom_in;
            ImageView btnZoomIn = ViewBindings.findChildViewById(inflated, R.id.btn_zoom_in);
            if (btnZoomIn != null) {
                id = R.id.btn_zoom_out;
                ImageView btnZoomOut = ViewBindings.findChildViewById(inflated, R.id.btn_zoom_out);
                if (btnZoomOut != null) {
                    id = R.id.cv_bar;
                    // cv_bar, iv_preview and ll_center_item are checked for presence only; none of
                    // them is kept in CameraView.
                    if (ViewBindings.findChildViewById(inflated, R.id.cv_bar) != null) {
                        id = R.id.flash_off;
                        ImageView flashOff = ViewBindings.findChildViewById(inflated, R.id.flash_off);
                        if (flashOff != null) {
                            id = R.id.flash_on;
                            ImageView flashOn = ViewBindings.findChildViewById(inflated, R.id.flash_on);
                            if (flashOn != null) {
                                id = R.id.iv_create_qr;
                                ConstraintLayout ivCreateQr = ViewBindings.findChildViewById(inflated, R.id.iv_create_qr);
                                if (ivCreateQr != null) {
                                    id = R.id.iv_preview;
                                    if (ViewBindings.findChildViewById(inflated, R.id.iv_preview) != null) {
                                        id = R.id.iv_search_by_image;
                                        LinearLayout ivSearchByImage = ViewBindings.findChildViewById(inflated, R.id.iv_search_by_image);
                                        if (ivSearchByImage != null) {
                                            id = R.id.left_wrapper;
                                            FrameLayout leftWrapper = ViewBindings.findChildViewById(inflated, R.id.left_wrapper);
                                            if (leftWrapper != null) {
                                                id = R.id.ll_center_item;
                                                if (ViewBindings.findChildViewById(inflated, R.id.ll_center_item) != null) {
                                                    id = R.id.ll_line;
                                                    LinearLayout llLine = ViewBindings.findChildViewById(inflated, R.id.ll_line);
                                                    if (llLine != null) {
                                                        // The layout root must be a ConstraintLayout;
                                                        // otherwise this cast throws ClassCastException
                                                        // before the remaining checks run.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) inflated;
                                                        id = R.id.top_wrapper;
                                                        FrameLayout topWrapper = ViewBindings.findChildViewById(inflated, R.id.top_wrapper);
                                                        if (topWrapper != null) {
                                                            id = R.id.viewFinder;
                                                            PreviewView viewFinder = ViewBindings.findChildViewById(inflated, R.id.viewFinder);
                                                            if (viewFinder != null) {
                                                                id = R.id.zoom_progress;
                                                                Slider zoomProgress = ViewBindings.findChildViewById(inflated, R.id.zoom_progress);
                                                                if (zoomProgress != null) {
                                                                    // Only after this assignment may other methods read
                                                                    // view without hitting the uninitialized-property
                                                                    // throw.
                                                                    view = new CameraView(rootLayout, bottomWrapper, btnZoomIn, btnZoomOut, flashOff,
                                                                            flashOn, ivCreateQr, ivSearchByImage, leftWrapper, llLine,
                                                                            topWrapper, viewFinder, zoomProgress);
                                                                    setContentView(rootLayout);
                                                                    // Keeps the display on for as long as this window is
                                                                    // visible.
                                                                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                                                    // getSupportActionBar returns null when the theme
                                                                    // has no action bar, hence the check before hiding
                                                                    // it.
                                                                    ActionBar actionBar = getSupportActionBar();
                                                                    if (actionBar != null) {
                                                                        actionBar.hide();
                                                                    }
                                                                    CameraView binding = view;
                                                                    // throwUninitializedPropertyAccessException always
                                                                    // throws, so the throw null after it never runs; it
                                                                    // only tells Java that this branch cannot continue.
                                                                    // Every later copy of this check follows the same
                                                                    // pattern.
                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    // Clearing first makes the scan line start red_line
                                                                    // from its first frame instead of keeping any
                                                                    // animation already attached.
                                                                    binding.llLine.clearAnimation();
                                                                    CameraView lineBinding = view;
                                                                    if (lineBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.red_line);
                                                                    lineBinding.llLine.startAnimation(animation);
                                                                    // 0 is PackageManager.PERMISSION_GRANTED. Without
                                                                    // camera permission, the request is launched and
                                                                    // CameraPermissionCallback handles the answer; with
                                                                    // permission, the camera starts straight away.
                                                                    if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                                                                        cameraPermissionLauncher.launch("android.permission.CAMERA");
                                                                    } else {
                                                                        startCamera();
                                                                    }
                                                                    beepPlayer = MediaPlayer.create(this, R.raw.beep);
                                                                    CameraView searchBinding = view;
                                                                    if (searchBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    SearchByImageClickListener searchClickListener = new SearchByImageClickListener(2, this);
                                                                    searchBinding.ivSearchByImage.setOnClickListener(searchClickListener);
                                                                    CameraView createBinding = view;
                                                                    if (createBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    ActivityClickListener createClickListener = new ActivityClickListener(this, 2);
                                                                    createBinding.ivCreateQr.setOnClickListener(createClickListener);
                                                                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                                                                    Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
                                                                    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                                                                    // A minimum fetch interval of 43200 seconds means
                                                                    // values fetched less than twelve hours earlier are
                                                                    // served from cache instead of fetched again.
                                                                    settingsBuilder.setMinimumFetchIntervalInSeconds(43200L);
                                                                    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
                                                                    // Tasks.call runs RemoteConfigTask on the config's
                                                                    // own executor. Only success is handled, on the main
                                                                    // thread, by RemoteConfigListener through the
                                                                    // adapter; no failure listener is attached here.
                                                                    Task task = Tasks.call(remoteConfig.executor, new RemoteConfigTask(remoteConfig, 1, settings));
                                                                    RemoteConfigListener configListener = new RemoteConfigListener(remoteConfig, this);
                                                                    RemoteConfigSuccessAdapter successListener = new RemoteConfigSuccessAdapter(configListener);
                                                                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                                                                    // Returning here skips the throw below, which is
                                                                    // reached only when one of the lookups above found
                                                                    // nothing.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns package:type/entry, so a missing ll_line gives a message ending
        // in id/ll_line.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the scanner and starts CameraX provider setup. It is called from onCreate when
     * permission is already granted, and from every onResume. cameraStarted is set before any
     * work, so if a later step throws, the flag stays true and later calls skip setup.
     */
    public final void startCamera() {
        if (!cameraStarted) {
            cameraStarted = true;
            // Combine all supported barcode format flags.
            int[] formats = {2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096};
            // Starting at 1 and OR-ing in the twelve flags from 2 to 4096 sets bits 0 through 12,
            // giving a mask of 8191.
            int formatMask = 1;
            for (int index = 0; index < 12; index++) {
                formatMask |= formats[index];
            }
            BarcodeScannerOptions options = new BarcodeScannerOptions(formatMask);
            BarcodeScannerComponent scannerFactory = MlKitContext.getInstance().get(BarcodeScannerComponent.class);
            // Which library name is passed to BarcodeEventLogger.forLibrary depends on BundledBarcodeModel.isAvailable().
            barcodeScanner = new BarcodeScannerImpl(options, scannerFactory.detectors.get(options),
                    scannerFactory.background.executor.get(),
                    BarcodeEventLogger.forLibrary(!BundledBarcodeModel.isAvailable() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"));
            // sAppInstance is a static, process-wide ProcessCameraProvider, so the initialize
            // future below is shared with every other user of it.
            ProcessCameraProvider providerHolder = ProcessCameraProvider.sAppInstance;
            ListenableFuture<CameraX> providerFuture;
            // Holding the lock on providerHolder.mLock means only one provider future is ever created.
            // Later callers reuse the future cached in providerHolder.mCameraXInitializeFuture.
            synchronized (providerHolder.mLock) {
                providerFuture = providerHolder.mCameraXInitializeFuture;
                if (providerFuture == null) {
                    // A new CameraX is built from this activity only when no future is cached yet.
                    // If one already exists, this activity's context plays no part in CameraX
                    // setup.
                    CameraX cameraXInit = new CameraX(this);
                    providerFuture = CallbackToFutureAdapter.getFuture(new InitializeCameraXResolver(providerHolder, cameraXInit));
                    providerHolder.mCameraXInitializeFuture = providerFuture;
                }
            }
            // ProviderReadyFunction receives this activity and runs on the direct executor, which
            // means on whichever thread completes providerFuture.
            ListenableFuture<ProcessCameraProvider> providerChain = Futures.transform(providerFuture,
                    new ProviderReadyFunction(0, this), CameraXExecutors.directExecutor());
            // addListener fires on success and failure alike. CameraTaskRunnable is given
            // providerChain itself so it can read the outcome, and it runs on the main thread.
            providerChain.addListener(new app.camera.CameraTaskRunnable(providerChain, 2, this), ContextCompat.getMainExecutor(this));
            // Created last. Because the runnable above is dispatched through the main executor, it
            // cannot run before this method returns when startCamera is itself running on the main
            // thread.
            ExecutorService service = Executors.newSingleThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor()");
            cameraExecutor = service;
        }
    }

    /**
     * Turns one decoded barcode and its image into a stored scan. Only a non-null payload leads to
     * feedback, FullInfoActivity, a history entry and the saved image. Any exception thrown in
     * those steps is recorded to Crashlytics and logged, including one rethrown by saveBitmap, and
     * the method then returns normally.
     */
    public final void handleBarcode(Barcode barcode, Bitmap bitmap) {
        String res;
        // A failure while reading the raw value ends the call before any file name is made. The
        // value read here is only used for logging.
        try {
            res = barcode.getRawValue();
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            Log.d("myLogs", String.valueOf(exception.getMessage()));
            return;
        }
        // The value type, format, display value and the email, SMS, URL, Wi-Fi and geo getters
        // come from barcode.source. The raw value and contact info are read from barcode itself.
        BarcodeSource contentType = barcode.source;
        try {
            Log.d("myLogs", String.valueOf(res));
            Log.d("myLogs", String.valueOf(contentType.getDisplayValue()));
            File filesDir = getFilesDir();
            // The name is the current time in milliseconds plus .png, so two scans handled in the
            // same millisecond get the same name.
            String fileName = System.currentTimeMillis() + ".png";
            Uri fileUri = Uri.fromFile(new File(filesDir, fileName));
            Intrinsics.checkNotNullExpressionValue(fileUri, "fromFile(this)");
            String fileString = fileUri.toString();
            Intrinsics.checkNotNullExpressionValue(fileString, "f.toUri().toString()");
            String payload;
            // Each case leaves payload as a JSON string or a plain string. It stays null in the
            // default case and when case 3 or case 4 has no raw value, and then nothing after the
            // switch runs.
            switch (contentType.getValueType()) {
                // Plain text gets split at "\n" with empty pieces dropped: "a\n\nb" becomes
                // ["a","b"]. The raw value is tried first, then contentType.getDisplayValue(), then a
                // one-element "UNKNOWN" list.
                case 0:
                case 5: {
                    String rawValue = barcode.getRawValue();
                    if (rawValue != null && rawValue.length() != 0) {
                        String text = barcode.getRawValue();
                        Intrinsics.checkNotNull(text);
                        // Limit 0 puts no cap on the number of pieces, and matching is
                        // case-sensitive. A trailing newline only adds an empty piece, which the
                        // filter below drops.
                        Iterable parts = StringsKt.split(text, new String[]{"\n"}, false, 0);
                        ArrayList lines = new ArrayList<>();
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                lines.add(part);
                            }
                        }
                        payload = new Gson().toJson(lines);
                        break;
                    }
                    String displayValue = contentType.getDisplayValue();
                    if (displayValue != null && displayValue.length() != 0) {
                        String text = contentType.getDisplayValue();
                        Intrinsics.checkNotNull(text);
                        Iterable parts = StringsKt.split(text, new String[]{"\n"}, false, 0);
                        ArrayList lines = new ArrayList<>();
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                lines.add(part);
                            }
                        }
                        payload = new Gson().toJson(lines);
                        break;
                    }
                    // With neither value present, the payload is the JSON array ["UNKNOWN"].
                    payload = new Gson().toJson(CollectionsKt.listOf("UNKNOWN"));
                    break;
                }
                // Contact fields come from barcode.getContactInfo(). BDAY, NICKNAME and FAX are pulled from the
                // raw text with regexes because they have no accessor here.
                case 1: {
                    // Each of the three patterns lazily captures the text after its label up to
                    // the first newline or semicolon. For example, NICKNAME:abc; gives abc. A
                    // label with no newline or semicolon after its value does not match, and that
                    // field stays null.
                    Pattern pattern = Pattern.compile("BDAY:(.*?)([\\n;])");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    String bDayInput = barcode.getRawValue();
                    // A null raw value is searched as an empty string, so all three regexes fail
                    // to match and yield null.
                    if (bDayInput == null) {
                        bDayInput = "";
                    }
                    // find(..., 0) searches from the start. Group 1 of the first
                    // match is used.
                    MatchResult match = new Regex(pattern).find(bDayInput, 0);
                    String bDayText = match != null ? match.getGroupValues().get(1) : null;
                    Pattern nickNamePattern = Pattern.compile("NICKNAME:(.*?)([\\n;])");
                    Intrinsics.checkNotNullExpressionValue(nickNamePattern, "compile(pattern)");
                    String nickNameInput = barcode.getRawValue();
                    if (nickNameInput == null) {
                        nickNameInput = "";
                    }
                    MatchResult nickNameMatch = new Regex(nickNamePattern).find(nickNameInput, 0);
                    String nicKnameText = nickNameMatch != null ? nickNameMatch.getGroupValues().get(1) : null;
                    Pattern faxPattern = Pattern.compile("FAX:(.*?)([\\n;])");
                    Intrinsics.checkNotNullExpressionValue(faxPattern, "compile(pattern)");
                    String faxInput = barcode.getRawValue();
                    if (faxInput == null) {
                        faxInput = "";
                    }
                    MatchResult faxMatch = new Regex(faxPattern).find(faxInput, 0);
                    String faxText = faxMatch != null ? faxMatch.getGroupValues().get(1) : null;
                    // Every contact field re-reads getContactInfo() and falls back to null when
                    // the contact or its name is missing. A barcode with no contact info still
                    // produces a ContentPayload; its fields are null apart from what the regexes
                    // found.
                    Barcode.ContactInfo contact = barcode.getContactInfo();
                    Barcode.PersonName personName;
                    String formattedName;
                    if (contact != null && (personName = contact.getName()) != null) {
                        formattedName = personName.getFormattedName();
                    } else {
                        formattedName = null;
                    }
                    contact = barcode.getContactInfo();
                    String middleName;
                    if (contact != null && (personName = contact.getName()) != null) {
                        middleName = personName.getMiddle();
                    } else {
                        middleName = null;
                    }
                    barcode.getContactInfo();
                    contact = barcode.getContactInfo();
                    String firstName;
                    if (contact != null && (personName = contact.getName()) != null) {
                        firstName = personName.getFirst();
                    } else {
                        firstName = null;
                    }
                    barcode.getContactInfo();
                    contact = barcode.getContactInfo();
                    String lastName;
                    if (contact != null && (personName = contact.getName()) != null) {
                        lastName = personName.getLast();
                    } else {
                        lastName = null;
                    }
                    barcode.getContactInfo();
                    // Header takes the formatted name first, then the middle, first and last
                    // names.
                    Header header = new Header(formattedName, middleName, firstName, lastName);
                    contact = barcode.getContactInfo();
                    // Organization and title are plain strings passed through as read, and are
                    // null when there is no contact.
                    String organization = contact != null ? contact.getOrganization() : null;
                    contact = barcode.getContactInfo();
                    String title = contact != null ? contact.getTitle() : null;
                    contact = barcode.getContactInfo();
                    List<Barcode.Phone> phoneSource;
                    ArrayList phones;
                    if (contact != null && (phoneSource = contact.getPhones()) != null) {
                        Iterable<Barcode.Phone> phoneItems = phoneSource;
                        // collectionSizeOrDefault(…,10) sizes each new list to its source list. An
                        // empty phone list becomes an empty list, while a missing one becomes
                        // null.
                        phones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phoneItems, 10));
                        for (Barcode.Phone phone : phoneItems) {
                            phones.add(new Tag(phone.getNumber()));
                        }
                    } else {
                        phones = null;
                    }
                    contact = barcode.getContactInfo();
                    List<Barcode.Email> emailSource;
                    ArrayList emails;
                    if (contact != null && (emailSource = contact.getEmails()) != null) {
                        Iterable<Barcode.Email> emailItems = emailSource;
                        emails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emailItems, 10));
                        for (Barcode.Email email : emailItems) {
                            String address = email.getAddress();
                            String subject = email.getSubject();
                            String body = email.getBody();
                            emails.add(new EmailInfo(address, subject, body));
                        }
                    } else {
                        emails = null;
                    }
                    contact = barcode.getContactInfo();
                    // URLs are passed through as the list getUrls() returns. Phones, emails and
                    // addresses, by contrast, are wrapped in Tag, EmailInfo and ValueArray.
                    List urls = contact != null ? contact.getUrls() : null;
                    contact = barcode.getContactInfo();
                    List<Barcode.Address> addressSource;
                    ArrayList addresses;
                    if (contact != null && (addressSource = contact.getAddresses()) != null) {
                        Iterable<Barcode.Address> addressItems = addressSource;
                        addresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addressItems, 10));
                        for (Barcode.Address address : addressItems) {
                            // Each address keeps all its lines together as one ValueArray. If
                            // getAddressLines() returns null, the check throws into the outer
                            // catch, and nothing is saved for this scan.
                            String[] addressLines = address.getAddressLines();
                            Intrinsics.checkNotNullExpressionValue(addressLines, "it.addressLines");
                            addresses.add(new ValueArray(addressLines));
                        }
                    } else {
                        addresses = null;
                    }
                    ContentPayload contentPayload = new ContentPayload(header, organization, title, phones, emails, urls,
                            addresses, bDayText, nicKnameText, faxText);
                    payload = new Gson().toJson(contentPayload);
                    break;
                }
                // The email is read from barcode.source three times. If none is present, all three
                // EmailInfo fields are null, but a payload is still produced and saved.
                case 2: {
                    Gson gson = new Gson();
                    Barcode.Email email = contentType.getEmail();
                    String address = email != null ? email.getAddress() : null;
                    email = contentType.getEmail();
                    String subject = email != null ? email.getSubject() : null;
                    email = contentType.getEmail();
                    String body = email != null ? email.getBody() : null;
                    payload = gson.toJson(new EmailInfo(address, subject, body));
                    break;
                }
                // The raw value is stored as-is, without JSON. A null raw value leaves payload
                // null, so the scan is skipped.
                case 3:
                    payload = barcode.getRawValue();
                    break;
                // Every lowercase tel: is removed, case-sensitively: tel:+123 becomes +123, while
                // TEL:+123 is kept unchanged.
                case 4: {
                    String phone = barcode.getRawValue();
                    if (phone != null) {
                        payload = StringsKt.replace(phone, "tel:", "", false);
                        break;
                    }
                    payload = null;
                    break;
                }
                // KeyValue receives the message first and the phone number second. A missing SMS
                // gives null for both.
                case 6: {
                    Gson gson = new Gson();
                    Barcode.Sms keyValue = contentType.getSms();
                    String message = keyValue != null ? keyValue.getMessage() : null;
                    keyValue = contentType.getSms();
                    String phoneNumber = keyValue != null ? keyValue.getPhoneNumber() : null;
                    payload = gson.toJson(new KeyValue(message, phoneNumber));
                    break;
                }
                // This case never yields null: an empty or missing raw value becomes UNKNOWN
                // FORMAT.
                case 7: {
                    String text = barcode.getRawValue();
                    if (text != null && text.length() != 0) {
                        payload = barcode.getRawValue();
                        break;
                    }
                    payload = "UNKNOWN FORMAT";
                    break;
                }
                // NameValue takes the title first and the link second, the reverse of the order in
                // which they are read.
                case 8: {
                    Gson gson = new Gson();
                    Barcode.UrlBookmark url = contentType.getUrl();
                    String link = url != null ? url.getUrl() : null;
                    url = contentType.getUrl();
                    String title = url != null ? url.getTitle() : null;
                    payload = gson.toJson(new NameValue(title, link));
                    break;
                }
                // The encryption type is boxed so that it can be null when no Wi-Fi data is
                // present. Otherwise, it holds the int from getEncryptionType().
                case 9: {
                    Gson gson = new Gson();
                    Barcode.WiFi wifi = contentType.getWifi();
                    String ssid = wifi != null ? wifi.getSsid() : null;
                    wifi = contentType.getWifi();
                    String password = wifi != null ? wifi.getPassword() : null;
                    wifi = contentType.getWifi();
                    Integer encryptionType = wifi != null ? Integer.valueOf(wifi.getEncryptionType()) : null;
                    payload = gson.toJson(new WifiInfo(ssid, password, encryptionType));
                    break;
                }
                // Latitude and longitude are boxed Doubles, so a missing point gives nulls rather
                // than zeros.
                case 10: {
                    Gson gson = new Gson();
                    Barcode.GeoPoint geoPoint = contentType.getGeoPoint();
                    Double latitude = geoPoint != null ? Double.valueOf(geoPoint.getLat()) : null;
                    geoPoint = contentType.getGeoPoint();
                    Double longitude = geoPoint != null ? Double.valueOf(geoPoint.getLng()) : null;
                    payload = gson.toJson(new GeoPoint(latitude, longitude));
                    break;
                }
                // Every value is read through its own barcode.a() call and is null when a() or the
                // nested object is null. Two zb values are built: start from ad.e() and end from
                // ad.b(), each reading the same eight getters.
                case 11: {
                    Gson gson = new Gson();
                    Barcode.CalendarEvent ad = barcode.a();
                    String summary = ad != null ? ad.g() : null;
                    Barcode.CalendarDateTime dateTime;
                    ad = barcode.a();
                    Integer startYear;
                    if (ad != null && (dateTime = ad.e()) != null) {
                        startYear = dateTime.g();
                    } else {
                        startYear = null;
                    }
                    ad = barcode.a();
                    Integer startDay;
                    if (ad != null && (dateTime = ad.e()) != null) {
                        startDay = dateTime.a();
                    } else {
                        startDay = null;
                    }
                    ad = barcode.a();
                    Integer startSeconds;
                    if (ad != null && (dateTime = ad.e()) != null) {
                        startSeconds = dateTime.f();
                    } else {
                        startSeconds = null;
                    }
                    ad = barcode.a();
                    Integer startHours;
                    if (ad != null && (dateTime = ad.e()) != null) {
                        startHours = dateTime.b();
                    } else {
                        startHours = null;
                    }
                    ad = barcode.a();
                    Boolean startUtc;
                    if (ad != null && (dateTime = ad.e()) != null) {
                        startUtc = dateTime.h();
                    } else {
                        startUtc = null;
                    }
                    ad = barcode.a();
                    Integer startMinutes;
                    if (ad != null && (dateTime = ad.e()) != null) {
                        startMinutes = dateTime.c();
                    } else {
                        startMinutes = null;
                    }
                    ad = barcode.a();
                    String startRaw;
                    if (ad != null && (dateTime = ad.e()) != null) {
                        startRaw = dateTime.e();
                    } else {
                        startRaw = null;
                    }
                    ad = barcode.a();
                    Integer startMonth;
                    if (ad != null && (dateTime = ad.e()) != null) {
                        startMonth = dateTime.d();
                    } else {
                        startMonth = null;
                    }
                    // The zb constructor takes the values in the order year, month, day, hours,
                    // minutes, seconds, utc, raw, which differs from the order in which they were
                    // read.
                    zb start = new zb(startYear, startMonth, startDay, startHours, startMinutes, startSeconds, startUtc, startRaw);
                    ad = barcode.a();
                    Integer endYear;
                    if (ad != null && (dateTime = ad.b()) != null) {
                        endYear = dateTime.g();
                    } else {
                        endYear = null;
                    }
                    ad = barcode.a();
                    Integer endDay;
                    if (ad != null && (dateTime = ad.b()) != null) {
                        endDay = dateTime.a();
                    } else {
                        endDay = null;
                    }
                    ad = barcode.a();
                    Integer endSeconds;
                    if (ad != null && (dateTime = ad.b()) != null) {
                        endSeconds = dateTime.f();
                    } else {
                        endSeconds = null;
                    }
                    ad = barcode.a();
                    Integer endHours;
                    if (ad != null && (dateTime = ad.b()) != null) {
                        endHours = dateTime.b();
                    } else {
                        endHours = null;
                    }
                    ad = barcode.a();
                    Boolean endUtc;
                    if (ad != null && (dateTime = ad.b()) != null) {
                        endUtc = dateTime.h();
                    } else {
                        endUtc = null;
                    }
                    ad = barcode.a();
                    Integer endMinutes;
                    if (ad != null && (dateTime = ad.b()) != null) {
                        endMinutes = dateTime.c();
                    } else {
                        endMinutes = null;
                    }
                    ad = barcode.a();
                    String endRaw;
                    if (ad != null && (dateTime = ad.b()) != null) {
                        endRaw = dateTime.e();
                    } else {
                        endRaw = null;
                    }
                    ad = barcode.a();
                    Integer endMonth;
                    if (ad != null && (dateTime = ad.b()) != null) {
                        endMonth = dateTime.d();
                    } else {
                        endMonth = null;
                    }
                    zb end = new zb(endYear, endMonth, endDay, endHours, endMinutes, endSeconds, endUtc, endRaw);
                    ad = barcode.a();
                    String description = ad != null ? ad.a() : null;
                    ad = barcode.a();
                    String location = ad != null ? ad.c() : null;
                    ad = barcode.a();
                    String organizer = ad != null ? ad.d() : null;
                    ad = barcode.a();
                    String status = ad != null ? ad.f() : null;
                    payload = gson.toJson(new AdInfo(summary, description, location, organizer, status, start, end));
                    break;
                }
                // Fourteen fields are read, each through its own barcode.c() call. All of them are
                // null when c() returns null, and they reach DriverLicenseInfo in the order they
                // are read.
                case 12: {
                    Gson gson = new Gson();
                    Barcode.DriverLicense license = barcode.c();
                    String documentType = license != null ? license.f() : null;
                    license = barcode.c();
                    String firstName = license != null ? license.h() : null;
                    license = barcode.c();
                    String middleName = license != null ? license.n() : null;
                    license = barcode.c();
                    String lastName = license != null ? license.l() : null;
                    license = barcode.c();
                    String gender = license != null ? license.i() : null;
                    license = barcode.c();
                    String addressStreet = license != null ? license.c() : null;
                    license = barcode.c();
                    String addressCity = license != null ? license.a() : null;
                    license = barcode.c();
                    String addressState = license != null ? license.b() : null;
                    license = barcode.c();
                    String addressZip = license != null ? license.d() : null;
                    license = barcode.c();
                    String licenseNumber = license != null ? license.m() : null;
                    license = barcode.c();
                    String issueDate = license != null ? license.j() : null;
                    license = barcode.c();
                    String expiryDate = license != null ? license.g() : null;
                    license = barcode.c();
                    String birthDate = license != null ? license.e() : null;
                    license = barcode.c();
                    String issuingCountry = license != null ? license.k() : null;
                    payload = gson.toJson(new DriverLicenseInfo(documentType, firstName, middleName, lastName, gender,
                            addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate,
                            birthDate, issuingCountry));
                    break;
                }
                // Any other value type leaves payload null, so the scan is neither shown nor
                // saved.
                default:
                    payload = null;
                    break;
            }
            // Everything from feedback to the image write sits behind this check. A null payload
            // ends the call quietly after the logging above.
            if (payload != null) {
                int valueType = contentType.getValueType();
                int format = contentType.getFormat();
                int formatCode = -1;
                // Only a nonzero format up to 4096 is kept: 256 stays 256, while 0 or 8192 becomes
                // -1.
                if (format <= 4096) {
                    if (format != 0) {
                        formatCode = format;
                    }
                }
                barcode.getRawValue();
                // The same ScanResult object goes to FullInfoActivity and into history. It holds
                // the value type, the format code, the image URI string and the payload.
                ScanResult scanResult = new ScanResult(valueType, formatCode, fileString, payload);
                SharedPreferences settings = getSharedPreferences("settings", 0);
                // Both feedback settings default to true when never stored, so a fresh install
                // beeps and vibrates on each saved scan.
                if (settings.getBoolean("beep_sound", true)) {
                    MediaPlayer player = beepPlayer;
                    if (player != null) {
                        player.start();
                    }
                }
                if (settings.getBoolean("vibration", true)) {
                    CameraView binding = view;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    binding.root.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                }
                // FullInfoActivity is started before the history entry and the image are written.
                // startActivity only queues the launch, so those writes still happen within this
                // call.
                Intent intent = new Intent(this, FullInfoActivity.class);
                intent.putExtra("barCodeInfoRaw", new Gson().toJson(scanResult));
                startActivity(intent);
                // History is kept under key history in the data preferences as a JSON array,
                // newest first.
                SharedPreferences sharedPref = getSharedPreferences("data", 0);
                String history = sharedPref.getString("history", null);
                String res1;
                if (history == null) {
                    res1 = new Gson().toJson(CollectionsKt.listOf(scanResult));
                } else {
                    // The stored array is parsed into a raw ArrayList, so older entries come back
                    // as Gson's generic maps. They are written back after the new scan is inserted
                    // at index 0.
                    List dataList = new Gson().fromJson(history, new ArrayList<>().getClass());
                    dataList.add(0, scanResult);
                    res1 = new Gson().toJson(dataList);
                }
                // apply() writes to disk in the background. The in-memory preferences already hold
                // the new array for the next read.
                sharedPref.edit().putString("history", res1).apply();
                // Writing the image is the last step. If it fails, the exception reaches the catch
                // below after the scan is already in history.
                saveBitmap(bitmap, fileString);
            }
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            Log.d("myLogs", String.valueOf(exception.getMessage()));
        }
    }

    /**
     * The launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED; registering
     * later throws.
     */
    public MainActivity() {
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        cameraPermissionLauncher = registerForActivityResult(permissionContract, new CameraPermissionCallback(this));
        ActivityResultContracts.GetContent imageContract = new ActivityResultContracts.GetContent();
        imagePickerLauncher = registerForActivityResult(imageContract, new PickedImageCallback(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.history, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        try {
            ExecutorService service = cameraExecutor;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                throw null;
            }
            // shutdown lets already queued tasks finish but refuses new ones.
            service.shutdown();
            CameraView binding = view;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // The flash-on icon is shown and the flash-off icon hidden.
            binding.flashOn.setVisibility(View.VISIBLE);
            CameraView flashBinding = view;
            if (flashBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            flashBinding.flashOff.setVisibility(View.GONE);
        } catch (Exception exception) {
            // Failures are recorded to Crashlytics and printed to standard output instead of being
            // rethrown, so onDestroy always returns.
            FirebaseCrashlytics.getInstance().recordException(exception);
            String message = exception.getMessage();
            System.out.println((Object) message);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intent intent;
        if (Intrinsics.areEqual(item.getTitle(), getString(R.string.history))) {
            intent = new Intent(this, HistoryActivity.class);
            startActivity(intent);
        } else if (Intrinsics.areEqual(item.getTitle(), getString(R.string.settings))) {
            intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        scanPaused = false;
        pendingResults.clear();
        FrameProxy provider = cameraProvider;
        if (provider != null) {
            provider.close();
        }
        CameraView binding = view;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        binding.zoomProgress.setValue(0.0F);
        startCamera();
        super.onResume();
    }

    /**
     * With a flash unit, both icons get click listeners that receive this activity and the bound
     * camera, and their visibility is left as it is. Without one, both icons are hidden and get no
     * listeners.
     */
    public final void updateFlashControls(BoundCamera camera) {
        if (camera.getCameraInfo().hasFlashUnit()) {
            CameraView binding = view;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            DialogActionClickListener flashOnListener = new DialogActionClickListener(this, camera, 3);
            binding.flashOn.setOnClickListener(flashOnListener);
            CameraView flashBinding = view;
            if (flashBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            FlashOffClickListener flashOffListener = new FlashOffClickListener(this, camera, 0);
            flashBinding.flashOff.setOnClickListener(flashOffListener);
        } else {
            CameraView binding = view;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            binding.flashOn.setVisibility(View.GONE);
            CameraView flashBinding = view;
            if (flashBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            flashBinding.flashOff.setVisibility(View.GONE);
        }
    }

    public final void saveBitmap(Bitmap bitmap, String fileString) {
        try {
            ContentResolver contentResolver = getContentResolver();
            Uri uri = Uri.parse(fileString);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            OutputStream out = contentResolver.openOutputStream(uri);
            if (out != null) {
                // Encodes as JPEG at quality 50 on the 0 to 100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                out.close();
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, and
            // handleBarcode's catch receives it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
