// Stands in for a CameraX quirk of Samsung front cameras, chosen by the caller.
package quirks;

public final class WorkaroundSamsungFront {
}
