/*
 * Three entry points each pick a target file and a write mode, then share one writer. The writer
 * creates missing parent folders and reports success as a boolean instead of throwing.
 */
package com.cydarex.uitils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 写文件到外部存储
 */
public class SdCardUtils {

    /**
     * 写入公共目录 dirType(如 Download)下的 fileName, 覆盖原文件.
     */
    public static boolean writeFile(Context context, String fileName, String dirType, byte[] data) {
        File dir = Environment.getExternalStoragePublicDirectory(dirType);
        return write(new File(dir, fileName), data, false);
    }

    /**
     * 写入绝对路径 path, 覆盖原文件.
     */
    public static boolean writeAbsoulateFile(Context context, String path, byte[] data) {
        return write(new File(path), data, false);
    }

    /**
     * 追加到应用外部文件目录下的 fileName(日志类文件).
     */
    public static boolean writeFileLoop(Context context, String fileName, byte[] data) {
        // Appends to the app-specific external files folder, so repeated calls grow the file.
        return write(new File(context.getExternalFilesDir(null), fileName), data, true);
    }

    private static boolean write(File file, byte[] data, boolean append) {
        File parent = file.getParentFile();
        // If the parent folders can't be made, the write can't succeed, so it returns false before
        // opening. parent is null for a bare relative name, which skips this check.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // append true adds to the end, and false truncates first. The stream is closed on every
        // path.
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
