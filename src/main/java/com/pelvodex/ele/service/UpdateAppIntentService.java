/*
 * Downloads an update file over FTP on the IntentService worker thread, saves it to the public
 * Downloads directory and opens the package installer on it. onHandleIntent posts notification 1
 * and passes the "path" extra to readUpdateFileGetByte. That method shows a progress dialog, then
 * getOutputStream buffers the whole remote stream in memory and reports each chunk to an optional
 * downloadProcess listener. Non-empty bytes are written through SdCardUtils and an ACTION_VIEW
 * intent for the APK is started. Otherwise a failure toast is shown.
 */
package com.pelvodex.ele.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cydarex.uitils.SdCardUtils;
import com.pelvodex.ele.ftp.FtpManager;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class UpdateAppIntentService extends IntentService {
    private String TAG = "UpdateAppIntentService";
    private ProgressDialog progressDialog;
    /**
     * Set through setProcess; while it is null, no progress callbacks are made.
     */
    private downloadProcess process;

    public UpdateAppIntentService() {
        super("");
    }

    public UpdateAppIntentService(String name) {
        super(name);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        final NotificationManager manager = (NotificationManager) getSystemService(Context
                .NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.logo);
        builder.setContentTitle(getString(R.string.toast_update));
        Notification notification = builder.build();
        // Notification id 1 is cancelled only just before the installer starts, so both failure
        // branches leave it posted.
        manager.notify(1, notification);
        // The same string is used as the FTP path and as the local file name in Downloads.
        String fileName = intent.getStringExtra("path");
        byte[] data = readUpdateFileGetByte(fileName);
        File file = Environment.getExternalStorageDirectory();
        // A null array means the download failed; a zero-length array means the remote file was
        // empty. Both cases show the failure toast.
        if (data != null && data.length > 0) {
            boolean isSuss = SdCardUtils.writeFile(this, fileName, Environment
                    .DIRECTORY_DOWNLOADS, data);
            if (isSuss) {
                //进行apk安装
                file = new File(Environment.getExternalStoragePublicDirectory(Environment
                        .DIRECTORY_DOWNLOADS), fileName);
                //文件下载完成进行安装
                Intent i = new Intent();
                // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 执行动作
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri apkUri = FileProvider.getUriForFile(this, "com.pelvodex.ele_manager" +
                            ".MainActivity.fileprovider", file);
                    Mlog.loge("NBA__APKINTSALL_Ptah", apkUri.getPath());
                    Mlog.loge("NBA__APKINTSALL_Ptah2", file.getAbsolutePath());
                    //给目标应用一个临时授权
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    i.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    // Below API 24 a plain file URI is still accepted by the installer.
                    i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                i.setAction(Intent.ACTION_VIEW);
                manager.cancel(1);
                startActivity(i);
            } else {
                Toast.makeText(this, getString(R.string.toast_update_fail), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(this, getString(R.string.toast_update_fail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * FtpManager returns a map holding the stream under "input" and a Long under "size". The
     * result is null when the map or stream is missing or when reading fails. Data is read in
     * 64-byte chunks, and the listener receives the total size and the length of the latest chunk,
     * not a running sum. A 130-byte file gives calls with 64, 64 and 2.
     */
    public ByteArrayOutputStream getOutputStream(String fileName) {
        Map get = FtpManager.getFtpFileInputStream(fileName);
        InputStream inputStream = null;
        ByteArrayOutputStream bos = null;
        Long netFileLength = null;
        if (get != null) {
            inputStream = (InputStream) get.get("input");
            netFileLength = (Long) get.get("size");
            if (inputStream != null) {
                bos = new ByteArrayOutputStream();
            }
        }
        if (inputStream != null) {
            try {
                //创建一个缓冲器
                byte[] buff = new byte[64];
                //存入方向内存输出流 ，buff为数据源，0为起始那位置，len 为读取长度
                int len = 0;
                //读取内容
                while ((len = inputStream.read(buff)) != -1) {
                    bos.write(buff, 0, len);
                    bos.flush();
                    if (process != null) {
                        process.perocess(netFileLength, len);
                    }
                }
                if (bos != null) {
                    // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                    // afterwards.
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Any partly read data is dropped, so callers see null and treat it as a failed
                // download.
                bos = null;
                return bos;
            } finally {
                try {
                    // Runs on both the success and the error path, so the FTP stream is always
                    // released once it was obtained.
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return bos;
    }

    /**
     * Decodes with the platform default charset and returns an empty string on failure. Unlike the
     * byte variant, it shows no progress dialog.
     */
    public String readUpdateFileGetString(String fileName) {
        ByteArrayOutputStream bos = getOutputStream(fileName);
        String str = "";
        if (bos != null) {
            str = bos.toString();
        }
        return str;
    }

    public byte[] readUpdateFileGetByte(String fileName) {
        // The dialog is shown before the download starts so it is on screen while the blocking
        // read runs.
        createProcess();
        ByteArrayOutputStream bos = getOutputStream(fileName);
        byte[] b = null;
        if (bos != null) {
            b = bos.toByteArray();
        }
        return b;
    }

    private void createProcess() {
        // show() from a non-activity context can throw BadTokenException. It is caught below, so
        // the download goes on without the dialog.
        progressDialog = new ProgressDialog(this);
        // 设置进度条风格，风格为长形
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置ProgressDialog提示信息
        progressDialog.setMessage("正在下载");
        // 设置ProgressDialog 进度条进度
        progressDialog.setProgress(0);
        progressDialog.setMax(3);
        try {
            progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            Mlog.loge(TAG, "progress dialog not shown: " + e.getMessage());
        }
        // 设置ProgressDialog 点击外部是否可以取消
        progressDialog.setCanceledOnTouchOutside(false);
    }

    public void setProcess(downloadProcess process) {
        this.process = process;
    }

    /**
     * Progress callback: netFileLength is the size reported by FtpManager and progressLen is the
     * byte count of the chunk just read.
     */
    public interface downloadProcess {
        void perocess(long netFileLength, long progressLen);
    }
}
