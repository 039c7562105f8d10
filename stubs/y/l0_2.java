// Stand-in for CameraX's ImageOutputConfig option keys: j the target aspect ratio, l the target resolution.
package y;

public final class l0_2 {
    public static final String j = "camerax.core.imageOutput.targetAspectRatio";
    public static final String l = "camerax.core.imageOutput.targetResolution";
}
