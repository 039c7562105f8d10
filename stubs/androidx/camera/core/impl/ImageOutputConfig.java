// Stand-in for CameraX's ImageOutputConfig option keys: the target aspect ratio and the target resolution.
package androidx.camera.core.impl;

public final class ImageOutputConfig {
    public static final String OPTION_TARGET_ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";
    public static final String OPTION_TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";
}
