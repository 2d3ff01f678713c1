/*
 * Fixed settings for the FTP server: port 2121, anonymous login always allowed, and a root folder
 * resolved through the application context. The folder is created when it is missing.
 */
package com.cydarex.kingapputils.ftpserver;

import android.content.Context;

import com.cydarex.kingapputils.BaseApplication;

import java.io.File;

/**
 * 内置 FTP 服务的设置：端口、根目录（导出报表的文件夹）、是否允许匿名登录。
 */
public final class FsSettings {
    private static final int PORT_NUMBER = 2121;
    private static final String EXPORT_DIR = "report";

    private FsSettings() {
    }

    public static int getPortNumber() {
        return PORT_NUMBER;
    }

    /**
     * 只在局域网内临时开启，不设账号，任何用户名均可登录；匿名会话只能浏览和下载
     */
    public static boolean allowAnonymous() {
        return true;
    }

    /**
     * 应用外部存储下的导出文件夹，外部存储不可用时为内部 files 目录
     */
    public static File getDefaultChrootDir() {
        Context context = BaseApplication.getApp();
        File dir = context.getExternalFilesDir(EXPORT_DIR);
        if (dir == null) {
            dir = new File(context.getFilesDir(), EXPORT_DIR);
        }
        if (!dir.isDirectory()) {
            // Runs on every call, so a folder deleted between calls is created again.
            dir.mkdirs();
        }
        return dir;
    }
}
