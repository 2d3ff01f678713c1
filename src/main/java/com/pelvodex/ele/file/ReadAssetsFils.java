/*
 * Loads an asset file named by Equname into a String and returns null if opening or reading throws
 * IOException. The stream is closed in finally whether or not reading succeeded.
 */
package com.pelvodex.ele.file;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class ReadAssetsFils {

    public  static String readAttentionJsonFile(Context context,String Equname){
        String result=null;
        InputStream is = null;
        try {
            AssetManager am = context.getResources().getAssets();
            is = am.open(Equname);
            // The buffer is sized from available() and decoded with the platform default charset.
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            result = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;

    }
}
