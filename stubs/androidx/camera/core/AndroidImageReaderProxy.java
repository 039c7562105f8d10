// Stand-in for CameraX's AndroidImageReaderProxy, the image reader handed to an ImageReaderProxy.OnImageAvailableListener.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class AndroidImageReaderProxy implements ImageReaderProxy {
}
