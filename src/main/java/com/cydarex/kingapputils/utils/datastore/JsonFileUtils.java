/*
 * Reads a JSON array from a packaged asset file and turns it into a fixed-size list through Gson,
 * using the array class of the element type.
 */
package com.cydarex.kingapputils.utils.datastore;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

public class JsonFileUtils {
    /**
     * Returns null when opening or reading the asset throws IOException. The buffer is sized by
     * available() and filled by one read call, and its bytes are decoded with the platform default
     * charset.
     */
    public static <T> List<T> parseAssertDataGson(Context context, String fileName, Class<T[]> clazz){
        List<T> resultList = null;

        try (InputStream is = context.getAssets().open(fileName, Context.MODE_PRIVATE)) {
            // 获取文件的字节数
            int size = is.available();
            // 创建byte数组
            byte[] buffer = new byte[size];
            // 将文件中的数据读到byte数组中
            is.read(buffer);
            String json = new String(buffer);
            Reader read = new StringReader(json);

            Gson gson = new Gson();
            T[] ts = gson.fromJson(read, clazz);
            // Arrays.asList wraps the parsed array, so the returned list cannot grow or shrink.
            resultList = Arrays.asList(ts);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultList;
    }
}
