// Stand-in for the analyzer CameraX's ImageAnalysis.setAnalyzer wraps the app's analyzer in: hands each frame on to it.
package androidx.camera.core.impl;

import androidx.camera.core.ImageAnalysis;
import frames.FrameProxy;

public final class AnalyzerWrapper implements ImageAnalysis.Analyzer {
    public final ImageAnalysis.Analyzer analyzer;

    public AnalyzerWrapper(ImageAnalysis.Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void analyze(FrameProxy frame) {
        analyzer.analyze(frame);
    }
}
