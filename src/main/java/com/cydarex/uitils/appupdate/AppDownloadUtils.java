/*
 * Saves a downloaded APK byte array to this app's external files "apk" folder as sem.apk, after
 * first checking that external storage is mounted. Callers get the written File on success and
 * null when storage is unavailable or the write fails.
 */
package com.cydarex.uitils.appupdate;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

public class AppDownloadUtils {

    /**
     * 判断sd卡是否存在
     */
    private static boolean checkSdCardState() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * 将apk写入到文件中
     */
    public static File writeApkToFile(Context context, byte[] fileByte) {
        // When storage is not mounted, a short toast is shown and null is returned without
        // touching the filesystem.
        if (!checkSdCardState()) {
            Toast.makeText(context, "sdcard error", Toast.LENGTH_SHORT).show();
            return null;
        }
        String temp= context.getExternalFilesDir("apk").getAbsolutePath();
        File cacheFile = new File(temp
                + File.separator + "sem" + ".apk");
        //文件输出流
        FileOutputStream fos = null;
        // Each call writes to the same file name, and FileOutputStream truncates an existing file,
        // so a new write replaces any earlier sem.apk.
        try {
            // 初始化FileOutputStream对象
            fos = new FileOutputStream(cacheFile);
            // 把byte数组写入文件中
            fos.write(fileByte);
            fos.flush();
            // 关闭流
            fos.close();
            Log.i("TAG", "file size :" + fos.toString().length());
            return cacheFile;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error", e.toString());
            // On failure the stream is closed if it was opened, and the method falls through to
            // return null.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }

        return null;

    }

}
