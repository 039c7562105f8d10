// Stand-in for CameraX's MutableOptionsBundle: insertOption sets an option, retrieveOption reads one
// (IllegalArgumentException when unset), from copies a bundle.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableOptionsBundle {
    private final Map<String, Object> options = new LinkedHashMap<>();

    public void insertOption(String key, Object value) {
        options.put(key, value);
    }

    public Object retrieveOption(String key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return options.get(key);
    }

    public static MutableOptionsBundle from(MutableOptionsBundle source) {
        MutableOptionsBundle copy = new MutableOptionsBundle();
        copy.options.putAll(source.options);
        return copy;
    }
}
