// Stands in for a CameraX quirk of the back camera on listed device models (upper case); no model is listed here.
package quirks;

import java.util.ArrayList;
import java.util.List;

public final class WorkaroundSamsungBack {
    public static final List<String> MODELS = new ArrayList<>();
}
