// Stand-in for ML Kit's ImageConvertUtils: getInstance().getUpRightBitmap(image) is the input image as an upright
// bitmap (YUV frames in grey from luma).
package com.google.mlkit.vision.common.internal;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

import vision.ScanImage;

public final class ImageConvertUtils {
    private static final ImageConvertUtils INSTANCE = new ImageConvertUtils();

    public static ImageConvertUtils getInstance() {
        return INSTANCE;
    }

    public Bitmap getUpRightBitmap(ScanImage input) {
        Bitmap bitmap = input.bitmap;
        if (bitmap == null) {
            // Only the luma plane is read, so a YUV frame comes out grey, unlike ML Kit, which
            // keeps the frame's colour; a luma byte of 128 becomes the pixel 0xff808080.
            Image.Plane luma = input.image.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer();
            int[] pixels = new int[input.width * input.height];
            for (int y = 0; y < input.height; y++) {
                for (int x = 0; x < input.width; x++) {
                    int v = buffer.get(y * luma.getRowStride() + x * luma.getPixelStride()) & 0xff;
                    pixels[y * input.width + x] = 0xff000000 | v << 16 | v << 8 | v;
                }
            }
            bitmap = Bitmap.createBitmap(pixels, input.width, input.height, Bitmap.Config.ARGB_8888);
        }
        return imaging.BitmapRotator.rotate(bitmap, input.rotation, bitmap.getWidth(), bitmap.getHeight());
    }
}
