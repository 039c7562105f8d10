// Stands in for a camera library quirk that applies on every device.
package app.device;

public final class GeneralQuirk {
}
