// Stand-in for a CameraX camera state, handed to a y.n0_2.a_2 observer.
package app.camera;

public final class c_2 {
}
