package com.kathline.library.content;

import android.net.Uri;

import java.io.Serializable;

/**
 * Stand-in for ZFileManager's ZFileBean (com.kathline.library, not served here): one file or
 * folder with its name, path, times and size.
 */
public class ZFileBean implements Serializable {

    private final String fileName;
    private final boolean isFile;
    private final String filePath;
    private final String date;
    private final String originalDate;
    private final String size;
    private final long originaSize;

    public ZFileBean(String fileName, boolean isFile, String filePath, String date, String originalDate,
                     String size, long originaSize) {
        this.fileName = fileName;
        this.isFile = isFile;
        this.filePath = filePath;
        this.date = date;
        this.originalDate = originalDate;
        this.size = size;
        this.originaSize = originaSize;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isFile() {
        return isFile;
    }

    public String getFilePath() {
        return filePath;
    }

    /** The last-modified time as text. */
    public String getDate() {
        return date;
    }

    /** The content uri of a file known only by uri; null for a file known by its path. */
    public Uri getUri() {
        return null;
    }
}
