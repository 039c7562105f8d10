// Stands in for Crashlytics' report JSON transform: decoders that each read one value from a JSON stream.
package app.buildinfo;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonTransform {
    public interface JsonDecoder {
        Object read(JsonReader reader) throws IOException;
    }
}
