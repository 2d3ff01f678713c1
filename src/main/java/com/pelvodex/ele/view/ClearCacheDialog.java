/*
 * Shows a confirmation dialog whose positive button empties the internal and external cache
 * directories through the recursive delete, sums the bytes of the files actually removed, and
 * toasts that total in megabytes; the cancel button does nothing.
 */
package com.pelvodex.ele.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import java.io.File;

/**
 * “清除缓存”确认框：确定后删除应用的缓存目录(内部与外部)下的全部文件，并提示释放的大小。
 */
public class ClearCacheDialog {

	public static void clearCacheDialog(final Context context) {
		new AlertDialog.Builder(context)
				.setTitle("清除缓存")
				.setMessage("确定清除缓存吗？")
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", (dialog, which) -> {
					// getExternalCacheDir can be null when shared storage is unavailable, and
					// delete then returns 0 for it.
					long size = delete(context.getCacheDir()) + delete(context.getExternalCacheDir());
					// The bytes are divided twice by 1024 and shown with two decimals: 5,242,880
					// bytes shows as 5.00MB.
					Toast.makeText(context, String.format("已清除 %.2fMB", size / 1024f / 1024f), Toast.LENGTH_SHORT).show();
				})
				.show();
	}

	/**
	 * 删除目录下的内容(目录本身保留)，返回删除的字节数。
	 */
	private static long delete(File dir) {
		long size = 0;
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return 0;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				// The subdirectory is emptied first so that its own delete can succeed; its files'
				// bytes count even if deleting the directory fails.
				size += delete(f);
				f.delete();
			} else {
				// The length is read before deleting, since a removed file reports 0, and it is
				// added only when the delete succeeds.
				long length = f.length();
				if (f.delete()) {
					size += length;
				}
			}
		}
		return size;
	}
}
