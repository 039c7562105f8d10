// Stand-in for ML Kit's image rotation helper: turns a bitmap clockwise by 0, 90, 180 or 270 degrees.
package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapRotator {
    public static Bitmap rotate(Bitmap bitmap, int degrees, int width, int height) {
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
