// Stand-in for CameraX's ImageAnalysis use case: mAnalysisLock is its lock, mImageAnalysisAbstractAnalyzer holds the
// analyzer and its executor, mSubscribedAnalyzer is the analyzer the app set, mState the state (1 = active);
// notifyState() tells the bound camera, which then sends frames.
package androidx.camera.core;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.MutableOptionsBundle;

import app.camera.BoundCamera;
import frames.FrameProxy;

public final class ImageAnalysis {
    /** The analyzer: analyze(frame) gets each frame, which it must close. */
    public interface Analyzer {
        void analyze(FrameProxy frame);
    }

    /** The builder; mMutableConfig holds its options. */
    public static final class Builder {
        public final MutableOptionsBundle mMutableConfig = new MutableOptionsBundle();
    }

    public final Object mAnalysisLock = new Object();
    public final ImageAnalysisAbstractAnalyzer mImageAnalysisAbstractAnalyzer = new ImageAnalysisAbstractAnalyzer();
    public final ImageAnalysisConfig config;
    public Analyzer mSubscribedAnalyzer;
    public int mState;
    public BoundCamera camera;

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }

    public void notifyState() {
        if (camera != null) {
            camera.start();
        }
    }
}
