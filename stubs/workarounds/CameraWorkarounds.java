// Stands in for CameraX's Quirks: the list of workarounds that apply to this device or camera, in the order found.
package workarounds;

import java.util.ArrayList;
import java.util.List;

public final class CameraWorkarounds {
    public final List<Object> all;

    public CameraWorkarounds(List<?> workarounds) {
        this.all = new ArrayList<>(workarounds);
    }
}
