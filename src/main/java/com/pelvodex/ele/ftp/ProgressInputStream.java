/*
 * FilterInputStream that counts the bytes read and calls listener each time the total crosses into
 * a new 5 percent band of the file length.
 */
package com.pelvodex.ele.ftp;

import android.content.Context;

import com.pelvodex.ele_manager.R;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 上传时读取本地文件的输入流: 每读过 5% 的文件大小, 经 listener 报告一次上传进度(百分比)
 */
public class ProgressInputStream extends FilterInputStream {

    private final Context context;
    private final FTP.UploadProgressListener listener;
    private final File localFile;
    private final long fileSize;
    private long totalRead = 0;
    private long process = 0;

    public ProgressInputStream(Context context, InputStream in, FTP.UploadProgressListener listener, File localFile) {
        super(in);
        this.context = context;
        this.listener = listener;
        this.localFile = localFile;
        // The length is read once; if the file grows or shrinks later, the percentage can go past
        // 100 or never reach it.
        this.fileSize = localFile.length();
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b != -1) {
            showProgress(1);
        }
        return b;
    }

    /**
     * End of stream (-1) and empty reads add nothing to the count.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int count = super.read(b, off, len);
        if (count > 0) {
            showProgress(count);
        }
        return count;
    }

    /**
     * For a 1000-byte file, reads of 30 and then 30 give 3 percent, which stays in band 0 with no
     * report, then 6 percent, which enters band 1 and reports 6.
     */
    private void showProgress(int count) {
        totalRead += count;
        // An empty or unreadable file (length 0) still counts bytes but never reports.
        if (fileSize <= 0) {
            return;
        }
        long now = totalRead * 100 / fileSize;
        // One large read that jumps several bands reports only once, with the latest percentage.
        if (now / 5 != process / 5) {
            process = now;
            listener.onUploadProgress(context.getString(R.string.FTP_UPLOAD_LOADING), process, localFile);
        }
    }
}
