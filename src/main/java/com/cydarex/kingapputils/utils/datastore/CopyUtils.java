package com.cydarex.kingapputils.utils.datastore;

import com.google.gson.Gson;

public class CopyUtils {

    /**
     * A deep copy through a JSON round trip of the object's own class, so edits to the copy leave
     * the original alone. Transient fields are not copied; null gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T multiCopy(T source) {
        if (source == null) {
            return null;
        }
        Gson gson = new Gson();
        return (T) gson.fromJson(gson.toJson(source), source.getClass());
    }
}
