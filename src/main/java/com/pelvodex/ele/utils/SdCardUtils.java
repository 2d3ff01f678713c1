/*
 * Writes and reads whole byte arrays on external storage, and checks or creates local paths. Each
 * read and write first requires the storage state to be MEDIA_MOUNTED. When it is not, the method
 * shows a short "sdcard error" toast through the given Context and returns false or null. Writers
 * overwrite by default and writeFileLoop appends; exceptions are logged and turned into a false
 * result instead of being thrown. checkFileIexit and makeRootDirectory work on plain paths and
 * skip the storage check.
 */
package com.pelvodex.ele.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 功能描述：SdCard帮助类
 */
public class SdCardUtils {

    private static final String TAG = "SdCardUtils";

    private final static String ROOT = "ElecManager";

    private final static String PATH = "Download";

    /**
     * 检查SD卡是否已挂载
     * @return
     */
    private static boolean checkSdCardState() {
        // Only MEDIA_MOUNTED counts as ready; a read-only mount fails this check.
        return (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED));
    }

    /**
     * 写数据   SD卡/fileName
     */
    public static boolean writeFile(Context context, String fileName, byte[] data) {
        if (checkSdCardState()) {

            // fileName is resolved against the external storage root, and an existing file is
            // truncated.
            File SDCardRoot = Environment.getExternalStorageDirectory();
            File file = new File(SDCardRoot, fileName);

            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                outputStream.write(data);
                outputStream.flush();
                outputStream.close();
                Log.i("TAG", "file size :" + outputStream.toString().length());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("error", e.toString());
            }

        } else {
            Toast.makeText(context, "sdcard error", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    /**
     * 追加写数据   SD卡/fileName
     */
    public static boolean writeFileLoop(Context context, String fileName, byte[] data) {
        if (checkSdCardState()) {

            File SDCardRoot = Environment.getExternalStorageDirectory();
            File file = new File(SDCardRoot, fileName);

            // 可追加写入
            try (FileOutputStream outputStream = new FileOutputStream(file, true)) {
                // Opening with append set to true adds data after any existing bytes and creates
                // the file if it is absent.
                outputStream.write(data);
                outputStream.flush();
                outputStream.close();
                Log.i("TAG", "file size :" + outputStream.toString().length());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("error", e.toString());
            }

        } else {
            Toast.makeText(context, "sdcard error", Toast.LENGTH_SHORT).show();
        }

        return false;
    }


    /**
     * 写数据  SD卡/fileDir/fileName
     */
    public static boolean writeFile(Context context, String fileName, String fileDir, byte[] data) {
        if (checkSdCardState()) {

            File SDCardRoot = Environment.getExternalStorageDirectory();
            File file = new File(SDCardRoot + File.separator + fileDir, fileName);

            // mkdirs also creates missing intermediate folders. If it fails, the FileOutputStream
            // constructor throws, the catch below handles it, and false is returned.
            if (!file.getParentFile().exists()) {
                //生成文件夹之后，再生成文件，不然会出错
                file.getParentFile().mkdirs();
            }

            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                outputStream.write(data);
                outputStream.flush();
                outputStream.close();
                Log.i("TAG", "file size :" + outputStream.toString().length());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("error", e.toString());
            }

        } else {
            Toast.makeText(context, "sdcard error", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    /**
     * 写文件字节
     * @param context
     * @param f
     * @param data
     * @return
     */
    public static boolean writeAbsoulateFile(Context context, String f, byte[] data) {
        if (checkSdCardState()) {

            // f is used as given, absolute or relative to the process directory, but the write
            // still requires mounted external storage.
            File file = new File(f);

            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                outputStream.write(data);
                outputStream.flush();
                outputStream.close();
                Log.i("TAG", "file size :" + outputStream.toString().length());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("error", e.toString());
            }

        } else {
            Toast.makeText(context, "sdcard error", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 读数据
     */
    public static byte[] readFile(Context context, String fileName) {
        if (checkSdCardState()) {
            // Reads from the external storage root the writers use. Returns null when storage is
            // unmounted or on any exception. The whole file is held in memory.
            File SDCardRoot = Environment.getExternalStorageDirectory();
            File file = new File(SDCardRoot, fileName);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            try (FileInputStream inputStream = new FileInputStream(file)) {
                // Copies in chunks of up to 10 KB until read returns -1 at end of file.
                byte buf[] = new byte[1024 * 10];

                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    bos.write(buf, 0, len);
                    bos.flush();
                }

                bos.close();
                return bos.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(context, "sdcard error", Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * 检测文件是否存在 本地文件的存放形式 xmlMainpath/类型/文件名
     */
    public static Boolean checkFileIexit(String type, String name) {
        // The path is xmlMainpath/type/name. File.exists is also true for a directory at that
        // path.
        String p = FileHelps.xmlMainpath + "/" + type + "/" + name;
        File file = new File(p);
        if (!file.exists()) {
            return false;
        }
        return true;
    }

    /**
     * 功能描述：生成指定路径的文件夹
     * @param string
     */
    public static void makeRootDirectory(String string) {
        File file;
        try {
            file = new File(string);
            if (!file.exists()) {
                // mkdir creates only the last path element, so a missing parent leaves nothing
                // created and raises no error.
                file.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }
}
