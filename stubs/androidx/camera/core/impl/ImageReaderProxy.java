// Stand-in for CameraX's ImageReaderProxy: OnImageAvailableListener.onImageAvailable(reader) is told of a new image.
package androidx.camera.core.impl;

public interface ImageReaderProxy {
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
