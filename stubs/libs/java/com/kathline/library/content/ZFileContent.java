package com.kathline.library.content;

import com.kathline.library.common.ZFileManageHelp;

/**
 * Stand-in for ZFileManager's ZFileContent (com.kathline.library, not served here): the shared
 * configuration and helper of the file chooser, and its constants.
 */
public final class ZFileContent {

    /** The path value for QQ's received files. */
    public static final String QQ_FILE_PATH = "ZFILE_QQ_FILE_PATH";
    /** The path value for WeChat's received files. */
    public static final String WECHAT_FILE_PATH = "ZFILE_WECHAT_FILE_PATH";
    /** The request code the chooser reports its result under. */
    public static final int ZFILE_REQUEST_CODE = 0x1000;
    /** The result extra holding the picked files' paths. */
    public static final String ZFILE_SELECT_DATA_KEY = "ZFILE_SELECT_RESULT_DATA";

    private static final ZFileConfiguration config = new ZFileConfiguration();

    private ZFileContent() {
    }

    public static ZFileConfiguration getZFileConfig() {
        return config;
    }

    public static ZFileManageHelp getZFileHelp() {
        return ZFileManageHelp.getInstance();
    }
}
