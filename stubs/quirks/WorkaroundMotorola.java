// Stands in for a CameraX quirk of a few Motorola and Samsung models, chosen by the caller.
package quirks;

public final class WorkaroundMotorola {
}
