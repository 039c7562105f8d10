// Stands in for a camera library quirk of a few Huawei and Honor models.
package app.device;

public final class ModelSpecificQuirk {
}
