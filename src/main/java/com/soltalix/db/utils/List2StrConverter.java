/*
 * Converts a string list to one JSON text and back through a shared Gson instance; the two
 * directions treat null differently.
 */
package com.soltalix.db.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a string list in one TEXT column as a JSON array. Lists read back are mutable.
 */
public final class List2StrConverter {
    private static final Gson GSON = new Gson();

    public static String fromList(List<String> list) {
        // A null list is stored as null, not as "[]"; the list a, b becomes the JSON array text
        // ["a","b"].
        return list == null ? null : GSON.toJson(list);
    }

    public static List<String> fromString(String value) {
        // Null reads back as an empty list, so a null list written with fromList comes back empty
        // rather than null.
        if (value == null) return new ArrayList<String>();
        // The anonymous TypeToken subclass keeps the ArrayList<String> element type, which a plain
        // class literal would lose to erasure.
        return GSON.fromJson(value, new TypeToken<ArrayList<String>>() {}.getType());
    }
}
