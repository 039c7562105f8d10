// Stand-in for CameraX's (mutable) options bundle: D sets an option, g reads one (IllegalArgumentException when unset),
// A copies a bundle.
package y;

import java.util.LinkedHashMap;
import java.util.Map;

public class y0 {
    private final Map<String, Object> options = new LinkedHashMap<>();

    public void D(String key, Object value) {
        options.put(key, value);
    }

    public Object g(String key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return options.get(key);
    }

    public static y0 A(y0 source) {
        y0 copy = new y0();
        copy.options.putAll(source.options);
        return copy;
    }
}
