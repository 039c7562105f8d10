// Stand-in: ZXing's CharacterSetECI with its lookup by charset name as the map NAME_TO_ECI and its value in values[0];
// filled from com.google.zxing.common.CharacterSetECI's own (private) name map.
package common;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class CharacterSetECI {
    public static final Map NAME_TO_ECI = new HashMap();

    static {
        try {
            Field names = com.google.zxing.common.CharacterSetECI.class.getDeclaredField("NAME_TO_ECI");
            names.setAccessible(true);
            for (Map.Entry<String, com.google.zxing.common.CharacterSetECI> entry
                    : ((Map<String, com.google.zxing.common.CharacterSetECI>) names.get(null)).entrySet()) {
                NAME_TO_ECI.put(entry.getKey(), new CharacterSetECI(entry.getValue().getValue()));
            }
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final int[] values;

    private CharacterSetECI(int value) {
        this.values = new int[]{value};
    }
}
