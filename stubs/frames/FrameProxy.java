// Stand-in for CameraX's ImageProxy: one camera frame holding a JPEG media image and its rotation; closing it (once)
// tells the camera it may send the next frame.
package frames;

import android.media.Image;

import java.nio.ByteBuffer;

public final class FrameProxy implements AutoCloseable {
    public final Info imageInfo;
    private final Image image;
    private final Runnable onClose;
    private boolean closed;

    public FrameProxy(byte[] jpeg, int width, int height, int rotation, Runnable onClose) {
        this.image = new JpegImage(jpeg, width, height);
        this.imageInfo = new Info(rotation);
        this.onClose = onClose;
    }

    public Image mediaImage() {
        return image;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        onClose.run();
    }

    public static final class Info {
        private final int rotation;

        Info(int rotation) {
            this.rotation = rotation;
        }

        public int rotation() {
            return rotation;
        }
    }

    private static final class JpegImage extends Image {
        private final Plane[] planes;
        private final int width;
        private final int height;
        private final long timestamp = System.nanoTime();

        JpegImage(byte[] jpeg, int width, int height) {
            this.width = width;
            this.height = height;
            ByteBuffer buffer = ByteBuffer.wrap(jpeg);
            this.planes = new Plane[]{new Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override
        public int getFormat() {
            return 256;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        /**
         * Closing does nothing here, unlike android.media.Image, after whose close any call on the
         * image throws IllegalStateException.
         */
        @Override
        public void close() {
        }
    }
}
