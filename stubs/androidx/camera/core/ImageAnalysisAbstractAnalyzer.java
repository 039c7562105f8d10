// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer: under mAnalyzerLock, the analyzer that gets the frames and the
// executor it runs on.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysisAbstractAnalyzer {
    public final Object mAnalyzerLock = new Object();
    public ImageAnalysis.Analyzer mSubscribedAnalyzer;
    public Executor mUserExecutor;
}
