// Stand-in for ML Kit's MlKitContext: getInstance() is the one instance, get(type) its component of that type, made on
// first use.
package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;
import java.util.Map;

public final class MlKitContext {
    private static final MlKitContext INSTANCE = new MlKitContext();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static MlKitContext getInstance() {
        // Always returns the instance; ML Kit throws when MlKitContext has not been initialized.
        return INSTANCE;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
