package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for AppUpdate's DownloadManager (io.github.azhon:appupdate, not served here). download():
 * when apkVersionCode is above the installed version a dialog shows the version, size and
 * description (not cancellable when forcedUpgrade); on "update" the APK at apkUrl is fetched with
 * OkHttp into the app's Download folder (getExternalFilesDir), with a progress notification when
 * showNotification, and handed to the package installer through the app's FileProvider
 * (authority &lt;package&gt;.MainActivity.fileprovider). Not newer: a toast when showNewerToast.
 * build() gives the one manager, set from the builder, until release() drops it (and cancels its
 * download).
 */
public class DownloadManager {
    private static final String CHANNEL_ID = "appupdate";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;

    private Activity activity;
    private String apkUrl;
    private String apkName;
    private boolean showNewerToast;
    private boolean showNotification;
    private int smallIcon;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkSize;
    private String apkDescription;
    private boolean forcedUpgrade;
    private Call call;

    private DownloadManager() {
    }

    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        String message = "版本：" + apkVersionName + "\n大小：" + apkSize + "\n\n" + (apkDescription == null ? "" : apkDescription);
        // This stub asks with a plain AlertDialog; the AppUpdate library shows its own update
        // dialog screen instead.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(message)
                .setCancelable(!forcedUpgrade)
                .setPositiveButton("升级", (d, w) -> startDownload());
        if (!forcedUpgrade) dialog.setNegativeButton(android.R.string.cancel, null);
        dialog.show();
    }

    public void release() {
        if (call != null) call.cancel();
        if (instance == this) instance = null;
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void startDownload() {
        Context app = activity.getApplicationContext();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File apk = new File(dir, apkName == null || apkName.isEmpty() ? "update.apk" : apkName);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder progress = null;
        if (showNotification) {
            if (Build.VERSION.SDK_INT >= 26) {
                notifications.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
            }
            progress = new NotificationCompat.Builder(app, CHANNEL_ID).setSmallIcon(smallIcon)
                    .setContentTitle(apkName).setOnlyAlertOnce(true).setProgress(100, 0, false);
            notifications.notify(NOTIFICATION_ID, progress.build());
        }
        NotificationCompat.Builder finalProgress = progress;
        Handler main = new Handler(Looper.getMainLooper());
        // This stub downloads with OkHttp on a plain thread, whereas the AppUpdate library runs
        // the download in its own service.
        call = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build());
        new Thread(() -> {
            boolean done = false;
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                if (dir != null) dir.mkdirs();
                long total = body.contentLength();
                long read = 0;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        int percent = total > 0 ? (int) (read * 100 / total) : 0;
                        if (finalProgress != null && percent != lastPercent) {
                            lastPercent = percent;
                            notifications.notify(NOTIFICATION_ID, finalProgress.setProgress(100, percent, total <= 0).build());
                        }
                    }
                }
                done = true;
            } catch (IOException e) {
                main.post(() -> Toast.makeText(app, "下载失败：" + e.getMessage(), Toast.LENGTH_SHORT).show());
            }
            if (finalProgress != null) notifications.cancel(NOTIFICATION_ID);
            if (done) main.post(() -> install(app, apk));
        }, "appupdate-download").start();
    }

    private static void install(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".MainActivity.fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private boolean showNewerToast;
        private boolean showNotification = true;
        private int smallIcon = android.R.drawable.stat_sys_download;
        private int apkVersionCode = Integer.MIN_VALUE;
        private String apkVersionName;
        private String apkSize;
        private String apkDescription;
        private boolean forcedUpgrade;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder showNewerToast(boolean showNewerToast) {
            this.showNewerToast = showNewerToast;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkSize(String apkSize) {
            this.apkSize = apkSize;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public DownloadManager build() {
            if (instance == null) instance = new DownloadManager();
            DownloadManager m = instance;
            m.activity = activity;
            m.apkUrl = apkUrl;
            m.apkName = apkName;
            m.showNewerToast = showNewerToast;
            m.showNotification = showNotification;
            m.smallIcon = smallIcon;
            m.apkVersionCode = apkVersionCode;
            m.apkVersionName = apkVersionName;
            m.apkSize = apkSize;
            m.apkDescription = apkDescription;
            m.forcedUpgrade = forcedUpgrade;
            return m;
        }
    }
}
