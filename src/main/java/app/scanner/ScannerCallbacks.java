/*
 * Turns one callback object into several kinds of callback, each method casting the shared target
 * to the type its own interface needs. The camera analyzer converts each frame into a scan image,
 * records the frame on the activity and hands it to the barcode scanner, with result listeners
 * running on the main thread. The provider listener registers an analytics listener, falling back
 * to a second origin if the first fails. Once registered, it installs one shared publisher and
 * timeout on both the listener and the target while holding the target's lock.
 */
package app.scanner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.SystemClock;
import android.util.Log;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import qr.barcode.scanner.MainActivity;

/**
 * Shared callbacks for barcode scanning, camera sessions and analytics registration.
 * {@code kind} selects the behaviour where one interface serves several callers.
 */
public final class ScannerCallbacks implements 
        futures.FutureAdapter.SessionConfigurator, 
        sync.Guard.Section, 
        deferred.Pending.ProviderListener, 
        androidx.camera.core.ImageAnalysis.Analyzer, 
        async.TaskListener {

    /**
     * Only bind reads this. A value of 0 means the target is a streaming session, and any other
     * value means a terminable surface. The other methods ignore it.
     */
    public final int kind;
    /**
     * Each method casts this to the type it expects, so a target of the wrong type throws
     * ClassCastException at that cast.
     */
    public final Object target;

    public ScannerCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // --- sync.Guard.Section Implementation ---
    @Override
    public Object get() {
        return ((store.LazyValue) target).get();
    }

    // --- futures.FutureAdapter.SessionConfigurator Implementation ---
    @Override
    public String bind(futures.FutureAdapter.SessionHandle callback) {
        if (kind == 0) {
            StreamingSession wrapper = (StreamingSession) target;
            wrapper.startCompleter = callback;
            return "StartStreamingFuture[session=" + wrapper + "]";
        } else {
            surfaces.TerminableSurface surface = (surfaces.TerminableSurface) target;
            // The termination callback is written under the surface's own lock, so code that
            // synchronizes on that lock sees a consistent value.
            synchronized (surface.lock) {
                surface.termination = callback;
            }
            return "DeferrableSurface-termination(" + surface + ")";
        }
    }

    // --- async.TaskListener Implementation ---
    @Override
    public void accept(Object t) {
        // The value is forwarded unchanged; the listener adds no handling of its own.
        java.util.function.Consumer consumer = (java.util.function.Consumer) target;
        consumer.accept(t);
    }

    // --- ProviderListener Implementation ---
    @Override
    public void onProvided(deferred.ValueProvider provider) {
        analytics.DeferredAnalytics self = (analytics.DeferredAnalytics) target;
        logging.CrashLog logger = logging.CrashLog.INSTANCE;
        logger.info("AnalyticsConnector now available.");

        connector.AnalyticsApi api = (connector.AnalyticsApi) provider.get();
        
        eventlog.AnalyticsWrapper wrapper = new eventlog.AnalyticsWrapper(api);
        analytics.ConnectorListener analyticsConnectorListener = new analytics.ConnectorListener();

        connector.AnalyticsListener registeredListener = null;

        // Prefer the Crashlytics origin
        registeredListener = api.registerListener("clx", analyticsConnectorListener);
        // A null return means registration under that origin failed. The warning about updating is
        // logged only when the fallback to the crash origin succeeds.
        if (registeredListener == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            
            // Fall back to the "crash" origin
            registeredListener = api.registerListener("crash", analyticsConnectorListener);
            if (registeredListener != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        // If both registrations returned null, only a warning is logged, and the target's
        // subscribers and timeout keep their previous values.
        if (registeredListener != null) {
            logger.info("Registered Firebase Analytics listener.");
            
            com.google.android.gms.internal.ads.j_2 eventPublisher = new com.google.android.gms.internal.ads.j_2(13);
            
            timing.TimeoutSpec timeoutSpec = new timing.TimeoutSpec(wrapper, TimeUnit.MILLISECONDS);
            
            // Holding the target's lock keeps the pending-list walk and the field assignments
            // together for any code that synchronizes on the same object. Each pending subscriber
            // is passed to the new publisher in list order before that publisher is installed.
            synchronized (self) {
                ArrayList<subscribers.Subscriber> pending = (ArrayList<subscribers.Subscriber>) self.pending;
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    subscribers.Subscriber subscriber = (subscribers.Subscriber) pending.get(i);
                    eventPublisher.f(subscriber);
                }
                // The listener and the target end up sharing the same publisher and timeout
                // instances.
                analyticsConnectorListener.subscribers = eventPublisher;
                analyticsConnectorListener.timeout = timeoutSpec;
                
                self.subscribers = eventPublisher;
                self.timeout = timeoutSpec;
            }
        } else {
            logger.warning("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    // --- androidx.camera.core.ImageAnalysis.Analyzer Implementation ---
    @Override
    public void analyze(frames.FrameProxy imageProxy) {
        MainActivity self = (MainActivity) target;

        Image mediaImage = imageProxy.mediaImage();
        // This throws if the proxy carries no media image, before any rotation or format check
        // runs.
        kotlin.jvm.internal.Intrinsics.checkNotNull(mediaImage);
        
        int rotationDegrees = imageProxy.imageInfo.rotation();
        long startMs = SystemClock.elapsedRealtime();

        vision.ScanImage inputImage;
        int byteLength = 0;

        vision.ScanImage.validateRotation(rotationDegrees);
        com.google.android.gms.common.internal.Preconditions.checkArgument(mediaImage.getFormat() == 256 || mediaImage.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");

        Image.Plane[] planes = mediaImage.getPlanes();
        // Format 256 is the JPEG case named in the check above. Here the logged length is the
        // compressed buffer size rather than a pixel count.
        if (mediaImage.getFormat() == 256) {
            byteLength = mediaImage.getPlanes()[0].getBuffer().limit();
            // Only JPEG is supported for now
            com.google.android.gms.common.internal.Preconditions.checkArgument(mediaImage.getFormat() == 256, "Only JPEG is supported now");
            
            Image.Plane[] jpegPlanes = mediaImage.getPlanes();
            if (jpegPlanes == null || jpegPlanes.length != 1) {
                throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
            }
            ByteBuffer buffer = jpegPlanes[0].getBuffer();
            ((Buffer) buffer).rewind();
            int remaining = buffer.remaining();
            byte[] data = new byte[remaining];
            buffer.get(data);
            
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, remaining);
            // JPEG pixels are rotated into the bitmap here, so this scan image carries no
            // rotation. The YUV branch passes rotationDegrees on instead.
            Bitmap rotated = imaging.BitmapRotator.rotate(bitmap, rotationDegrees, bitmap.getWidth(), bitmap.getHeight());
            inputImage = new vision.ScanImage(rotated);
        } else {
            // Each non-null plane is rewound so the scanner reads from the start of its buffer.
            for (Image.Plane plane : planes) {
                if (plane.getBuffer() != null) {
                    ((Buffer) plane.getBuffer()).rewind();
                }
            }
            int width = mediaImage.getWidth();
            int height = mediaImage.getHeight();
            inputImage = new vision.ScanImage(mediaImage, width, height, rotationDegrees);
            // The first plane's limit is scaled by 3/2 to estimate the whole frame. For example, a
            // limit of 307200 logs 460800.
            byteLength = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
        }
        vision.ScanImage.logFrame(mediaImage.getFormat(), 5, mediaImage.getHeight(), mediaImage.getWidth(), byteLength, rotationDegrees, startMs);

        // The proxy is stored on the activity and is not closed here; the complete listener below
        // receives the same proxy.
        self.cameraProvider = imageProxy;

        BarcodeScannerImpl scanner = self.barcodeScanner;
        // With no scanner, or a null task, no listener is attached for this frame.
        if (scanner != null) {
            async.PendingTask processTask = scanner.b(inputImage);
            if (processTask != null) {
                // The success and failure listeners run on the main thread. The complete listener
                // is added without an executor.
                processTask.addSuccessListener(async.DefaultExecutors.MAIN_THREAD, new SuccessAdapter(new scanning.ScanResultHandler(imageProxy, self, inputImage))); 
                processTask.addFailureListener(async.DefaultExecutors.MAIN_THREAD, new scanning.ScanFailureListener());
                processTask.addCompleteListener(new scanning.ScanCompleteListener(self, imageProxy));
            }
        }
    }
}
