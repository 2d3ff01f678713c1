/*
 * Asks the user to update the app and, on OK, gets the APK by one of two routes. The FTP route is
 * taken when the boolean extra from UpDateAppbroastcast is true. Otherwise
 * AppUpdateUtils.updateApp is tried first, and FTP is the fallback when it returns false. FTP
 * progress callbacks are posted to the main looper, summed into apkSize and shown in a horizontal
 * ProgressDialog that is created lazily. A failed download finishes the activity.
 */
package com.pelvodex.ele.broadcast;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.cydarex.login.service.DownLoadApkTask;
import com.cydarex.uitils.appupdate.AppUpdateUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.concurrent.Executors;

public class UpdateAppActivity extends BaseActivity {
    TextView dialogTitle;
    TextView dialogMsg;
    Button dialogOk;
    /**
     * Name handed to DownLoadApkTask for the downloaded file.
     */
    public static String UPDATE_APK = "ElecManager.apk";
    public static String  VERSION_FILENAME = "update.ini";
    private ProgressDialog progressDialog;
    /**
     * Running total of bytes received, since each callback reports only its own chunk. Example:
     * chunks of 400 and 600 against a size of 1000 reach 1000, and the dialog closes.
     */
    private long apkSize = 0;
    /**
     * Set in onCreate before the click listener can run; it defaults to false when the extra is
     * absent.
     */
    private  Boolean isFtpUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_app);
        dialogTitle = findViewById(R.id.dialog_title);
        dialogMsg = findViewById(R.id.dialog_msg);
        dialogOk = findViewById(R.id.dialog_ok);
        dialogTitle.setText(R.string.app_update_tip);
        dialogMsg.setText(R.string.toast_is_update);
        // Tapping outside the dialog-styled activity does not close it.
        setFinishOnTouchOutside(false);
        isFtpUpdate = getIntent().getBooleanExtra(UpDateAppbroastcast.ISFTPUPDATETAG, false);
        dialogOk.setOnClickListener(view -> {
            if (isFtpUpdate) {
                ftpDownloadApk();
            } else {
                    // A false return from updateApp means that route failed, so the FTP download
                    // is tried instead.
                    if (!AppUpdateUtils.updateApp(UpdateAppActivity.this)) {
                        ftpDownloadApk();
                    }
            }
        });

    }


    private void ftpDownloadApk() {
        // The waiting indicator stays up until the first progress callback or the result hides it.
        showHud(getResources().getString(R.string.toast_update_going), this);
        DownLoadApkTask downLoadApkTask = new DownLoadApkTask(new DownLoadApkTask.downloadProcess() {
            @Override
            public void perocess(long size, long apkSizeCurrent) {

                // Posting to the main looper runs the UI changes and the apkSize sum on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissHub();
                        apkSize = apkSize + apkSizeCurrent;
                        // The first callback only creates the dialog, with max set to size. Its
                        // chunk is added to apkSize, but it is not shown until the next callback
                        // sets the progress.
                        if (progressDialog == null) {
                            createProcess(size);
                        } else {
                            progressDialog.setProgress((int) apkSize);
                        }
                        // Closes the dialog once the running total reaches the total size reported
                        // by the task.
                        if (apkSize >= size) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void result(boolean isSuccess) {
                // On failure the activity closes; on success it stays open and only the waiting
                // indicator is hidden.
                if (!isSuccess){
                    finish();
                }
                dismissHub();
            }
        }, this, UPDATE_APK);
        downLoadApkTask.executeOnExecutor(Executors.newCachedThreadPool());
    }


    private void createProcess(long size) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载");
        progressDialog.setProgress(0);
        // The dialog holds int values, so the long size is cast for the maximum, as apkSize is for
        // the progress.
        progressDialog.setMax((int) size);
        //对话框显示
        progressDialog.show();
        //点击对话框外时，不取消对话框
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.info_download_notice));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
