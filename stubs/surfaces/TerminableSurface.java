// Stands in for CameraX's DeferrableSurface: a surface whose termination handle is set under its lock.
package surfaces;

import futures.FutureAdapter;

public class TerminableSurface {
    public final Object lock = new Object();
    public FutureAdapter.SessionHandle termination;
}
