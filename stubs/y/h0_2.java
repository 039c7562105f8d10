// Stand-in for CameraX's ImageAnalysisConfig: the options an image analysis is built with; w is the backpressure key.
package y;

public final class h0_2 {
    public static final String w = "camerax.core.imageAnalysis.backpressureStrategy";
    public final y0 options;

    public h0_2(y0 options) {
        this.options = options;
    }
}
