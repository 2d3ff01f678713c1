package com.cydarex.kingapputils.utils.datastore;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydarex.kingapputils.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's key-value store. Kept in one SharedPreferences file ("mmkv"): the MMKV library's native
 * part does not load on a plain JVM. Plain values keep their own type; lists, sets, maps and
 * objects are stored as Gson JSON. Writes are committed at once and report whether they were
 * stored.
 */
public class MMKVUtils {

    private static final String FILE_NAME = "mmkv";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putBoolean(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    /** false when absent. */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static boolean putInt(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    /** 0 when absent. */
    public static int getIntData(String key) {
        return getIntData(key, 0);
    }

    public static int getIntData(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static boolean putLong(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    /** 0 when absent. */
    public static long getLongData(String key) {
        return prefs().getLong(key, 0L);
    }

    public static boolean putFloat(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    /** 0 when absent. */
    public static float getFloatData(String key) {
        return prefs().getFloat(key, 0f);
    }

    public static boolean putString(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    /** null when absent. */
    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    private static boolean putJson(String key, Object value) {
        return putString(key, GSON.toJson(value));
    }

    /** null when absent or not readable as type. */
    private static <T> T getJson(String key, Type type) {
        String json = getString(key);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static boolean setCustomObject(String key, Object value) {
        return putJson(key, value);
    }

    /** null when absent. */
    public static <T> T getCustomObject(String key, Class<T> clazz) {
        return getJson(key, clazz);
    }

    public static boolean saveListData(String key, List<Long> list) {
        return putJson(key, list);
    }

    public static boolean setListLong(String key, List<Long> list) {
        return putJson(key, list);
    }

    /** A modifiable list, empty when absent. */
    public static List<Long> getListLongData(String key) {
        List<Long> list = getJson(key, TypeToken.getParameterized(ArrayList.class, Long.class).getType());
        return list != null ? list : new ArrayList<>();
    }

    public static List<Long> getListLongValue(String key) {
        return getListLongData(key);
    }

    /** Stores the elements in their order; read back with getSetObject or getSetObjectOfList. */
    public static <T> boolean setSetObject(String key, Collection<T> values) {
        return putJson(key, values);
    }

    /** null when absent. */
    public static <T> Set<T> getSetObject(String key, Class<T> clazz) {
        return getJson(key, TypeToken.getParameterized(LinkedHashSet.class, clazz).getType());
    }

    /** null when absent. */
    public static <T> List<T> getSetObjectOfList(String key, Class<T> clazz) {
        return getJson(key, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    public static boolean setIntMapValue(String key, Map<String, Integer> map) {
        return putJson(key, map);
    }

    /** A modifiable map, empty when absent. */
    public static Map<String, Integer> getIntMapValue(String key) {
        Map<String, Integer> map = getJson(key, TypeToken.getParameterized(HashMap.class, String.class, Integer.class).getType());
        return map != null ? map : new HashMap<>();
    }

    public static <T> boolean setObjectMapValue(String key, Map<Long, T> map) {
        return putJson(key, map);
    }

    /** A modifiable map keyed by id, empty when absent. */
    public static <T> Map<Long, T> getObjectMapValue(String key, Class<T> clazz) {
        Map<Long, T> map = getJson(key, TypeToken.getParameterized(HashMap.class, Long.class, clazz).getType());
        return map != null ? map : new HashMap<>();
    }
}
