/*
 * Each read stands alone and keeps no state; getInt works by catching any exception, while the
 * other two check the element's type before converting it.
 */
package json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Null-safe reads of JsonObject members: a missing object, member or wrong type gives the default.
 */
public final class JsonHelper {

    public static int getInt(JsonObject object, String key) {
        try {
            // A null object, a missing key (get returns null) or a non-numeric value all throw
            // here and land in the catch, so the result cannot be told apart from a stored 0.
            return object.get(key).getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }

    public static JsonArray getArray(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        // A JSON null or an object stored under the key gives null, just as a missing key does.
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : null;
    }

    public static String getString(JsonObject object, String key, String def) {
        JsonElement element = object == null ? null : object.get(key);
        // Any primitive is accepted and turned into text, so a number 5 or a boolean true comes
        // back as "5" or "true"; arrays, objects and JSON null give def.
        return element != null && element.isJsonPrimitive() ? element.getAsString() : def;
    }
}
