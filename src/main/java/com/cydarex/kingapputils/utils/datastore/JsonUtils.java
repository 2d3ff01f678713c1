package com.cydarex.kingapputils.utils.datastore;

import com.cydarex.kingapputils.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * JSON from the app's assets. parseAssertDataGson comes from JsonFileUtils.
 */
public class JsonUtils extends JsonFileUtils {

    /**
     * Reads the asset file (UTF-8) as typeOfT, for example a TypeToken's type for a list. Returns
     * null when the asset is missing or unreadable; malformed JSON throws Gson's JsonParseException.
     */
    public static <T> T fromJsonFile(String fileName, Type typeOfT) {
        try (Reader reader = new InputStreamReader(Utils.getApp().getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, typeOfT);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
