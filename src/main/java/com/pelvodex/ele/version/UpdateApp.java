/*
 * Offers an app update through a non-cancelable dialog. Confirming starts a DownLoadApkTask for
 * UPDATE_APK and posts its progress to the caller's callback on the main thread. The dialog and
 * context are kept in static fields, so destory can dismiss the dialog later and downLoadApk can
 * reuse the context. downLoadApk fetches the file over FTP through getOutputStream, writes it to
 * the public Downloads directory and launches the package installer. isUpdataAppDialog must run
 * first because it sets mContext.
 */
package com.pelvodex.ele.version;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cydarex.login.service.DownLoadApkTask;
import com.cydarex.uitils.SdCardUtils;
import com.pelvodex.ele.ftp.FtpManager;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Executors;

public class UpdateApp {

	/**
	 * Set only by isUpdataAppDialog; downLoadApk reads it for storage, the provider URI and
	 * toasts.
	 */
	private static Context mContext;
	/**
	 * Holds the last shown dialog so destory can close it from outside.
	 */
	private static Dialog mDialog;
	private static String TAG="UpdateApp";
	public static String UPDATE_APK="ElecManager.apk";
	public static String VERSION_FILENAME="update.ini";
	private UpdateCallBack mBack;
	@SuppressLint("NewApi")
	public static void isUpdataAppDialog(final Context context, final UpdateCallBack callBack) {
		mContext = context;
		RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context)
				.inflate(R.layout.alert_dialog_updata, null);
		Dialog dialog = new AlertDialog.Builder(context).create();
		mDialog = dialog;
		// Back and outside touches cannot close the dialog; only the two buttons can.
		dialog.setCancelable(false);
		dialog.show();
		// Once the dialog is shown, its window content is replaced by the inflated custom layout.
		dialog.getWindow().setContentView(relativeLayout);
		TextView textView = relativeLayout.findViewById(R.id.dialog_msg);
		textView.setText(context.getString(R.string.toast_is_update));
		Button button1 = relativeLayout.findViewById(R.id.dialog_ok);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new DownLoadApkTask(new DownLoadApkTask.downloadProcess() {
					
					@Override
					public void perocess(long maxLength, long length) {
						// perocess may be called off the main thread; posting to the main Looper
						// lets the callback touch views.
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							
							@Override
							public void run() {
								callBack.cakkBack(maxLength, length);
							}
						});
					}

					@Override
					public void result(boolean result) {
						
					}
					
				}, mContext, UPDATE_APK).executeOnExecutor(Executors.newCachedThreadPool());
				// The dialog closes right after the task starts, and the download continues
				// without it.
				dialog.dismiss();
			}
		});
		Button button2 = relativeLayout.findViewById(R.id.dialog_cancel);
		button2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	
	/**
	 * Can be called when no dialog is showing; it also clears the static reference.
	 */
	public static void destory(){
		if(mDialog != null){
			mDialog.dismiss();
			mDialog = null;
		}
	}

	
	/** 下载apk文件 */
	private static void downLoadApk(String fileName) {
		boolean result = false;
		byte[] bytes = readUpdateFileGetByte(fileName);
		Environment.getExternalStorageDirectory();
		// Empty or missing data leaves result false, which leads to the failure toast.
		if (bytes != null && bytes.length > 0) {
			result = SdCardUtils.writeFile(mContext, fileName, Environment.DIRECTORY_DOWNLOADS, bytes);
		}
		if (result) {
			File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (Build.VERSION.SDK_INT >= 24) {
				//参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
				Uri apkUri = FileProvider.getUriForFile(mContext, "com.pelvodex.ele_manager.MainActivity.fileprovider", apkFile);
				Mlog.loge("NBA__APKINTSALL_Ptah", apkUri.getPath());
				Mlog.loge("NBA__APKINTSALL_Ptah2", apkFile.getAbsolutePath());
				//添加这一句表示对目标应用临时授权该Uri所代表的文件
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
			} else {
				intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
			}
			intent.setAction(Intent.ACTION_VIEW);
			mContext.startActivity(intent);
		} else {
			// Guards the toast in case no dialog has ever set the context.
			if (mContext != null) {
				Toast.makeText(mContext, mContext.getString(R.string.toast_update_fail), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * 读取固件升级文件
	 */
	public static String readUpdateFileGetString(String fileName) {
		ByteArrayOutputStream data = getOutputStream(fileName);
		if(data != null){
			return data.toString();
		}else{
			// An unreadable file is reported as an empty string rather than null.
			return "";
		}
	}
	/**
	 * 读取固件升级文件
	 */
	public static byte[] readUpdateFileGetByte(String fileName) {
		ByteArrayOutputStream data = getOutputStream(fileName);
		if(data != null){
			return data.toByteArray();
		}
		return null;
	}
	
	@SuppressWarnings("unused")
	public static ByteArrayOutputStream getOutputStream(String fileName) {
		InputStream in = null;
		ByteArrayOutputStream data = null;
		// The FTP helper's map is expected to carry the stream under "input"; a null map leaves
		// data null and returns null.
		Map map = FtpManager.getFtpFileInputStream(fileName);
		 if(null != map){
			 in = (InputStream) map.get("input");
			 if(null != in){
				 try {
					 int len;
					 data = new ByteArrayOutputStream();
					 // The file is read in 64-byte chunks until read reports end of stream.
					 byte[] temp = new byte[64];
					 while ((len = in.read(temp)) != -1) {
						 data.write(temp, 0, len);
						 data.flush();
					 }
					 data.close();
				 } catch (IOException e) {
					 e.printStackTrace();
					 // A read error discards the partial data; finally still closes the input
					 // stream.
					 return null;
				 } finally {
					 try {
						 in.close();
					 } catch (IOException e) {
						 e.printStackTrace();
					 }
				 }
			 }else{
				 return null;
			 }
		 }
		 return data;
	}
	
	public interface UpdateCallBack{
		void cakkBack(long maxLength, long length);
	}
}
