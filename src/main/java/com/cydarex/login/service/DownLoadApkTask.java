/*
 * Downloads an update APK over FTP on a background thread, checks that it is signed with the same
 * certificates as the running app, and starts its install. doInBackground reads the whole remote
 * file into memory through getOutputStream, which reports each chunk to the callback. It then
 * writes the bytes to a file and verifies the signatures. onPostExecute hands the boolean outcome
 * to the callback on the main thread. One downloadProcess instance receives both progress and the
 * result unless setProcess replaces it.
 */
package com.cydarex.login.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.blankj.utilcode.util.AppUtils;
import com.cydarex.uitils.appupdate.AppDownloadUtils;
import com.pelvodex.ele.ftp.FtpManager;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

public class DownLoadApkTask extends AsyncTask<Void, Void, Boolean> {

    private downloadProcess process;
    private downloadProcess mCallBack;
    private String path;
    private final Context mContext;

    public DownLoadApkTask(downloadProcess mCallBack, Context mContext, String path) {
        // Both fields start as the same callback, but only process is used for progress and the
        // result. setProcess therefore redirects both kinds of event, while mCallBack keeps the
        // original.
        this.process = this.mCallBack = mCallBack;
        this.path = path;
        this.mContext = mContext;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return downLoadApk(path);
    }

    /**
     * Returns true only after a non-empty download, a successful write and a signature match. Any
     * other outcome shows the update-failed toast and returns false.
     */
    private boolean downLoadApk(String path) {
        byte[] buffer = readUpdateFileGetByte(path);
        if (buffer != null && buffer.length > 0) {

            File file = AppDownloadUtils.writeApkToFile(mContext, buffer);
            // A null file counts as failure, just like an APK whose signing certificates differ
            // from the installed app's.
            if (file != null && isSignedLikeThisApp(file)) {
                AppUtils.installApp(file);
                return true;
            } else {
                MToast.showTip(mContext, mContext.getString(R.string.toast_update_fail));
                return false;
            }
        } else {
            MToast.showTip(mContext, mContext.getString(R.string.toast_update_fail));
            return false;
        }
    }

    /**
     * Compares the two signature sets, so order does not matter and repeated entries collapse. The
     * check returns false when the archive cannot be parsed, when it has no signatures, or when
     * the app's own package is not found.
     */
    private boolean isSignedLikeThisApp(File file) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // getPackageArchiveInfo returns null for a file it cannot parse, which is rejected the
            // same way as an unsigned archive.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // Runs on the main thread. The callback may have been replaced through setProcess.
        if (process != null) {
            process.result(result);
        }
    }


    /**
     * 获取文件输出流
     */
    public ByteArrayOutputStream getOutputStream(String path) {
        // The returned map is read for an "input" stream and a "size" value. A null map or a null
        // stream yields null.
        Map<String, Object> stringObjectMap = FtpManager.getFtpFileInputStream(path);

        InputStream in = null;
        if (stringObjectMap != null) {
            in = (InputStream) stringObjectMap.get("input");
            Long size = (Long) stringObjectMap.get("size");

            if (in == null) {
                return null;
            } else {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try {
                    byte[] buffer = new byte[1024 * 10];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                        output.flush();
                        // len is only this read's byte count, at most 10240, not a running total.
                        // A 25,000-byte file could report 10240, 10240 and 4520, so a listener
                        // must add these up and compare the sum with size.
                        process.perocess(size, len);
                    }
                    // Closing a ByteArrayOutputStream leaves its buffer intact, so the caller can
                    // still read the collected bytes.
                    output.close();
                    return output;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    try {
                        // The FTP stream is closed whether the copy finished or threw.
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取文件字符串内容
     */
    public String readUpdateFileGetString(String originalPath) {
        ByteArrayOutputStream output = getOutputStream(originalPath);
        if (output != null) {
            // Decodes with the platform default charset. A failed read gives an empty string
            // rather than null.
            return output.toString();
        } else {
            return "";
        }
    }

    /**
     * 文件直接保存为byte数组
     */
    public byte[] readUpdateFileGetByte(String originalPath) {
        createProcess();
        ByteArrayOutputStream output = getOutputStream(originalPath);
        if (output != null) {
            // Copies the whole file into one array, so the entire APK is held in memory at once.
            byte[] bytes = output.toByteArray();
            return bytes;
        }
        return null;
    }


    public interface downloadProcess {
        public void result(boolean bl);

        /**
         * processMax is the remote file size, and len is the byte count of a single read.
         */
        public void perocess(long processMax, long len);
    }


    /**
     * Takes effect for the progress and result events that occur after the call.
     */
    public void setProcess(downloadProcess process) {
        this.process = process;
    }

    private void createProcess() {
    }
}
