// Stand-in for ML Kit's InputImage: a bitmap or a camera image (JPEG or YUV_420_888) with its rotation in degrees.
package vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.Image;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class ScanImage {
    public final Bitmap bitmap;
    public final Image image;
    public final int width, height, rotation;

    public ScanImage(Bitmap bitmap) {
        this(bitmap, 0);
    }

    /**
     * Unlike InputImage, the rotation is not checked here; validateRotation must be called
     * separately.
     */
    public ScanImage(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = rotation;
    }

    /**
     * Neither the image format nor the rotation is checked, where InputImage.fromMediaImage
     * accepts only JPEG and YUV_420_888 images.
     */
    public ScanImage(Image image, int width, int height, int rotation) {
        this.bitmap = null;
        this.image = image;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /** The image at uri, turned as its EXIF orientation says. */
    public static ScanImage fromFilePath(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Not an image: " + uri);
        int orientation;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        int rotation = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        return new ScanImage(bitmap, rotation);
    }

    public static void validateRotation(int degrees) {
        if (degrees % 90 != 0 || degrees < 0 || degrees > 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
    }

    /** Logs one frame's creation: format, source, size, bytes, rotation and the time it took since startMs. */
    public static void logFrame(int format, int source, int height, int width, int bytes, int rotation, long startMs) {
        Log.d("MLKit", "InputImage format=" + format + " source=" + source + " " + width + "x" + height + " bytes=" + bytes
                + " rotation=" + rotation + " in " + (SystemClock.elapsedRealtime() - startMs) + " ms");
    }
}
