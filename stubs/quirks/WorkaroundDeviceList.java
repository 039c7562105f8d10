// Stands in for a CameraX quirk of listed devices (Build.DEVICE in lower case); no device is listed here.
package quirks;

import java.util.HashSet;

public final class WorkaroundDeviceList {
    public static final HashSet<String> DEVICES = new HashSet<>();
}
