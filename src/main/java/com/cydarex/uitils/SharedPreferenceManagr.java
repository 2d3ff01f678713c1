/*
 * Stores any object by Java-serializing it, Base64-encoding the bytes without line breaks, and
 * saving the text under a key. getObjet reverses those steps. Failures are printed and swallowed:
 * a failed save keeps the previous value, and a failed read returns the default.
 */
package com.cydarex.uitils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 的取得, 以及可序列化对象的保存与读取(Java 序列化后 Base64, 存于 SHARE_KING).
 */
public class SharedPreferenceManagr {

    private static final String OBJECT_SP_NAME = "SHARE_KING";

    /**
     * Each name gives its own private store. setObjet and getObjet always use OBJECT_SP_NAME.
     */
    public static SharedPreferences getSharePreFerences(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setObjet(String key, Context context, Object value) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // value and everything it refers to must be Serializable. Otherwise writeObject throws
            // and nothing is saved.
            out.writeObject(value);
            // Flushes before toByteArray, so that buffered object-stream data is in the byte
            // array.
            out.flush();
            getSharePreFerences(OBJECT_SP_NAME, context).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有保存或读取失败时返回 defValue
     */
    public static Object getObjet(String key, Context context, Object defValue) {
        String text = getSharePreFerences(OBJECT_SP_NAME, context).getString(key, null);
        if (text == null) {
            return defValue;
        }
        // NO_WRAP matches setObjet. A class that changed incompatibly since saving makes
        // readObject throw, and the default is returned.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            // Returns a plain Object, so the caller has to cast it to the saved type.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }
}
