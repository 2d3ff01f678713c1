package com.kathline.library.content;

/**
 * Stand-in for ZFileManager's ZFileConfiguration (com.kathline.library, not served here): where the
 * file chooser opens (a folder path, or ZFileContent.QQ_FILE_PATH / WECHAT_FILE_PATH for the
 * received-files folders of those apps; empty for the storage root) and its box style (1 picks one
 * file, 2 several).
 */
public class ZFileConfiguration {

    private int boxStyle = 1;
    private String filePath = "";

    public void setBoxStyle(int boxStyle) {
        this.boxStyle = boxStyle;
    }

    public int getBoxStyle() {
        return boxStyle;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
