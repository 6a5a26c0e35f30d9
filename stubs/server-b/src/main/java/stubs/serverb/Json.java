// Stand-in for program B's broker gateway and Lightstreamer server, which can't be had here: small JSON helpers.
package stubs.serverb;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** Builds an ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The first of the keys that is present and not null, as a string; null when none is. */
    static String str(JsonObject object, String... keys) {
        for (String key : keys) {
            JsonElement value = object.get(key);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
        }
        return null;
    }

    /** The string under key, or an ApiError 400 when it is absent or blank. */
    static String required(JsonObject object, String... keys) {
        String value = str(object, keys);
        if (value == null || value.isBlank()) {
            throw new ApiError(400, "BAD_REQUEST", "missing field " + keys[0]);
        }
        return value;
    }

    static double num(JsonObject object, String key, double fallback) {
        String value = str(object, key);
        return value == null || value.isBlank() ? fallback : Double.parseDouble(value);
    }

    static boolean bool(JsonObject object, String key, boolean fallback) {
        String value = str(object, key);
        return value == null ? fallback : Boolean.parseBoolean(value);
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonObject object, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array(object, key)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    static List<String> strings(JsonObject object, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array(object, key)) {
            list.add(element.getAsString());
        }
        return list;
    }

    static long lng(JsonObject object, String key, long fallback) {
        String value = str(object, key);
        return value == null || value.isBlank() ? fallback : new java.math.BigDecimal(value).longValue();
    }

    /** An error answer: the HTTP status and a Response envelope with successful false, the code and the text. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }

        /** A refusal the app reads from the envelope: HTTP 200, successful false. */
        ApiError(String code, String description) {
            this(200, code, description);
        }
    }
}
