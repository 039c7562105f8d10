// Stand-in for ML Kit's context: c() is the one instance, a(type) its component of that type, made on first use.
package u8;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    private static final h_2 INSTANCE = new h_2();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static h_2 c() {
        return INSTANCE;
    }

    public synchronized <T> T a(Class<T> type) {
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
