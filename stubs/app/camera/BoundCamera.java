// Stand-in for CameraX's Camera as bound to an activity: a device with a flash unit whose control keeps torch, zoom and
// focus calls. While it is bound with an active image analysis and the system property camera.image names an image
// file, each frame is that image as a JPEG (rotation 0), handed to the analyzer on the executor the app gave and shown
// by the preview; the next frame follows 100 ms after the previous one is closed. Without the camera permission it
// sends nothing and tries again every 500 ms.
package app.camera;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

import frames.FrameProxy;

public final class BoundCamera {
    public static final String IMAGE_PROPERTY = "camera.image";
    public final int lensFacing;
    private final CameraInfo info;
    private final CameraControl control = new CameraControl();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::deliverFrame;
    private Activity owner;
    private Preview preview;
    private ImageAnalysis analysis;

    public BoundCamera(int lensFacing, boolean hasFlashUnit) {
        this.lensFacing = lensFacing;
        this.info = new CameraInfo(hasFlashUnit);
    }

    public CameraControl getCameraControl() {
        return control;
    }

    public CameraInfo getCameraInfo() {
        return info;
    }

    public void bind(Activity owner, Object... useCases) {
        this.owner = owner;
        for (Object useCase : useCases) {
            if (useCase instanceof Preview) {
                preview = (Preview) useCase;
            } else if (useCase instanceof ImageAnalysis) {
                analysis = (ImageAnalysis) useCase;
                analysis.camera = this;
            }
        }
        start();
    }

    /** Closing the session turns the torch off. */
    public void unbind() {
        main.removeCallbacks(nextFrame);
        if (analysis != null) {
            analysis.camera = null;
        }
        owner = null;
        preview = null;
        analysis = null;
        control.enableTorch(false);
    }

    /** Asks for a frame now. */
    public void start() {
        main.removeCallbacks(nextFrame);
        main.post(nextFrame);
    }

    private void deliverFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        ImageAnalysis useCase = analysis;
        if (path == null || owner == null || owner.isDestroyed() || useCase == null || useCase.mState != 1) {
            return;
        }
        ImageAnalysis.Analyzer analyzer;
        Executor executor;
        synchronized (useCase.mImageAnalysisAbstractAnalyzer.mAnalyzerLock) {
            analyzer = useCase.mImageAnalysisAbstractAnalyzer.mSubscribedAnalyzer;
            executor = useCase.mImageAnalysisAbstractAnalyzer.mUserExecutor;
        }
        if (analyzer == null) {
            return;
        }
        if (owner.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            main.postDelayed(nextFrame, 500);
            return;
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(path));
        } catch (IOException ex) {
            Log.w("Camera", "cannot read " + path, ex);
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            Log.w("Camera", "not an image: " + path);
            return;
        }
        // Frames are always JPEG here, while CameraX image analysis gives YUV_420_888 frames by
        // default.
        if (bytes.length < 2 || bytes[0] != (byte) 0xFF || bytes[1] != (byte) 0xD8) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
            bytes = jpeg.toByteArray();
        }
        if (preview != null && preview.surfaceProvider != null) {
            preview.surfaceProvider.showFrame(bitmap);
        }
        // Rotation is fixed at 0; CameraX reports each frame's rotation from the sensor and
        // display orientation.
        FrameProxy frame = new FrameProxy(bytes, bitmap.getWidth(), bitmap.getHeight(), 0,
                () -> main.postDelayed(nextFrame, 100));
        executor.execute(() -> analyzer.analyze(frame));
    }
}
