// Stand-in for CameraX's provider-ready step: type 0 hands the initialised CameraX to the process provider with the
// app context and gives the provider.
package androidx.camera.lifecycle;

import android.content.Context;

import java.util.function.Function;

import app.camera.v_2;

public final class b_2 implements Function<Object, e> {
    public final int type;
    public final Object arg;

    public b_2(int type, Object arg) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public e apply(Object cameraX) {
        e.f.cameraX = (v_2) cameraX;
        e.f.context = ((Context) arg).getApplicationContext();
        return e.f;
    }
}
