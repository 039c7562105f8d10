// Stand-in: Gson under a renamed class; g writes JSON and b reads it, handing on to com.google.gson.Gson.
package i8;

import com.google.gson.Gson;

public final class h_2 {
    private final Gson gson = new Gson();

    public String g(Object value) {
        return gson.toJson(value);
    }

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
