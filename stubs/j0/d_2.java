// Stand-in for CameraX's analyzer wrapper: hands each frame on to the app's analyzer.
package j0;

import androidx.camera.core.e;
import frames.FrameProxy;

public final class d_2 implements e.a_2 {
    public final e.a_2 analyzer;

    public d_2(e.a_2 analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void a(FrameProxy frame) {
        analyzer.a(frame);
    }
}
