/*
 * Loads JSON from bundled assets or from a file path and turns it into models built by Gson. The
 * three asset readers each read a whole asset into a byte array, decode it with the platform
 * default charset and hand a StringReader to Gson. They log and return null when an IOException
 * occurs. open is the asset opener shared by the payment list reader and readJsonFileFromAsset.
 * getTimeZone reads a GBK file and routes the text through parseJsonStringToModel. Each parse
 * helper logs a Gson JsonSyntaxException and rethrows it as DataParseException.
 */
package com.cydarex.uitils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.framework.common.Logger;
import com.cydarex.kingapputils.utils.FileUtils;
import com.cydarex.location.entity.CheckProjectBean;
import com.cydarex.powertransfer.entity.ElectricityTimeZoneEntity;
import com.cydarex.protocol.api.DataParseException;
import com.pelvodex.ele.bean.KFunctionBean;
import com.pelvodex.ele.utils.Mlog;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.List;

public class JSONUtils {
    private static final String TAG = "JSONUtils";

    /**
     * Returns the list from the check_project.json asset. The buffer is sized with available() and
     * filled by a single read, and null is returned if opening or reading throws IOException.
     */
    public static List<CheckProjectBean> parseCheckInfoAssertDataGson(Context context) {
        try {
            InputStream is = context.getAssets().open("check_project.json",0);
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            StringReader reader = new StringReader(new String(buffer));
            Gson gson = new Gson();
            return gson.fromJson(reader, new TypeToken<List<CheckProjectBean>>() {}.getType());
        } catch (IOException e) {
            Mlog.loge(TAG, e);
            return null;
        }
    }
    /**
     * Same steps as the check-project reader, applied to KFunctionList.json and yielding
     * KFunctionBean items.
     */
    public static List<KFunctionBean> parseFunctionsAssertDataGson(Context context) {
        try {
            InputStream is = context.getAssets().open("KFunctionList.json",0);
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            StringReader reader = new StringReader(new String(buffer));
            Gson gson = new Gson();
            return gson.fromJson(reader, new TypeToken<List<KFunctionBean>>() {}.getType());
        } catch (IOException e) {
            Mlog.loge(TAG, e);
            return null;
        }
    }

    /**
     * 读取支付方式功能列表
     * @param context
     * @return
     */
    public static List<KFunctionBean> parsePaymentFunctionsAssertDataGson(Context context) {
        try {
            // Goes through open(), so a null context or a RuntimeException from the AssetManager
            // gives a null stream here instead of an IOException.
            InputStream is = open(context,"KPaymentFunctionList.json");
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            StringReader reader = new StringReader(new String(buffer));
            Gson gson = new Gson();
            return gson.fromJson(reader, new TypeToken<List<KFunctionBean>>() {}.getType());
        } catch (IOException e) {
            Mlog.loge(TAG, e);
            return null;
        }
    }

    /**
     * Reads the whole file at jsonFileUrl as GBK text and maps it to ElectricityTimeZoneEntity;
     * both a read failure and malformed JSON surface as DataParseException.
     */
    public static ElectricityTimeZoneEntity getTimeZone(String jsonFileUrl) throws DataParseException {
        try {
            String jsonStr = FileUtils.readFileToString(jsonFileUrl, Charset.forName("GBK"));
            return parseJsonStringToModel(jsonStr, ElectricityTimeZoneEntity.class);
        } catch (IOException e) {
            throw new DataParseException();
        }
    }

    /**
     * Returns null after logging when context is null or when the AssetManager throws a
     * RuntimeException; an IOException from open, such as for a missing file, reaches the caller.
     */
    public static InputStream open(Context context, String fileName) throws IOException {
        if (context == null) {
            Logger.w("AssetsUtil", "context is null");
            return null;
        }
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(fileName);
        } catch (RuntimeException runtimeException) {
            Logger.e("AssetsUtil", "AssetManager has been destroyed", runtimeException);
        }
        return inputStream;
    }
    /**
     * Returns the whole asset as an in-memory StringReader, so callers can pass the result to
     * parseJsonToModel(Reader, Class). A null file name or an IOException gives null.
     */
    public static Reader readJsonFileFromAsset(Context context, String jsonFileName) {
        if (jsonFileName == null)
            return null;
        try {
            InputStream is = JSONUtils.open(context,jsonFileName);
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            StringReader reader = new StringReader(new String(buffer));
            return reader;
        } catch (IOException e) {
            Mlog.loge(TAG, e);
            return null;
        }
    }

    /**
     * Gson returns null for a null or empty string, so a null result is possible without an
     * exception; only JsonSyntaxException is converted to DataParseException.
     */
    public static <T> T parseJsonToModel(String jsonStr, Class<T> tClass) throws DataParseException {
        final Gson gson = new Gson();
        //根据实体数据创建实体类
        try {
            T entity = gson.fromJson(jsonStr, tClass);
            return entity;
        } catch (JsonSyntaxException e) {
            Mlog.loge(TAG, e);
            throw new DataParseException();
        }

    }
    /**
     * Reader variant of the method above; Gson consumes the reader, and this method does not close
     * it.
     */
    public static <T> T parseJsonToModel(Reader jsonReader, Class<T> tClass) throws DataParseException {
        final Gson gson = new Gson();
        //根据实体数据创建实体类
        try {
            T entity = gson.fromJson(jsonReader, tClass);
            return entity;
        } catch (JsonSyntaxException e) {
            Mlog.loge(TAG, e);
            throw new DataParseException();
        }

    }

    /**
     * Same body as parseJsonToModel(String, Class); getTimeZone calls this name.
     */
    public static <T> T parseJsonStringToModel(String jsonStr, Class<T> tClass) throws DataParseException {
        final Gson gson = new Gson();
        //根据实体数据创建实体类
        try {
            T entity = gson.fromJson(jsonStr, tClass);
            return entity;
        } catch (JsonSyntaxException e) {
            Mlog.loge(TAG, e);
            throw new DataParseException();
        }

    }
}
