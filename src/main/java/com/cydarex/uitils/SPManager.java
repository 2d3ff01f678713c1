/*
 * Wraps one named preferences file in a process-wide singleton, and uses one Gson to store string
 * maps and int arrays as JSON text. When nothing is stored, reads return an empty map or a null
 * array. Writes use apply, so they finish in the background.
 */
package com.cydarex.uitils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydarex.kingapputils.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地键值存储(SharedPreferences), 字符串表与整数数组以 JSON 保存.
 */
public class SPManager {

    private static final String SP_NAME = "SEM_SP_MANAGER";
    private static SPManager instance;

    private final Gson gson = new Gson();

    /**
     * synchronized makes the lazy creation happen once across threads.
     */
    public static synchronized SPManager getInstance() {
        if (instance == null) {
            instance = new SPManager();
        }
        return instance;
    }

    /**
     * Looked up on each call from the application context. The platform caches one instance per
     * file name.
     */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有保存时返回空表
     */
    public HashMap<String, String> getStringMapValue(String key) {
        String json = sp().getString(key, null);
        // Gson returns null for the JSON text null, and the next line also turns that into an
        // empty map.
        HashMap<String, String> map = json == null ? null
                : gson.fromJson(json, new TypeToken<HashMap<String, String>>() {}.getType());
        return map == null ? new HashMap<>() : map;
    }

    public void putStringMap(String key, Map<String, String> map) {
        // A null map is stored as the text null and reads back as an empty map.
        sp().edit().putString(key, gson.toJson(map)).apply();
    }

    /**
     * 保存的数组长度不是 size 时返回 null
     */
    public int[] getListInt(String key, int size) {
        String json = sp().getString(key, null);
        int[] arr = json == null ? null : gson.fromJson(json, int[].class);
        // The length check drops an array saved with another size. For example, a saved [1,2,3]
        // read with size 4 gives null.
        return arr != null && arr.length == size ? arr : null;
    }

    public void putListInt(String key, int[] arr) {
        sp().edit().putString(key, gson.toJson(arr)).apply();
    }

    public void clear(String key) {
        sp().edit().remove(key).apply();
    }
}
