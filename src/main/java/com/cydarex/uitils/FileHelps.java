/*
 * Resolves app storage locations. Each getter asks Context.getExternalFilesDir for a named
 * app-specific subdirectory, which Android creates when needed. The getter returns its absolute
 * path, or throws KFileNotExitException when the call returns null, as it does when shared storage
 * is unavailable. The constants hold file names, a server-side key and a main XML directory.
 */
package com.cydarex.uitils;

import android.content.Context;
import android.os.Environment;

import com.cydarex.protocol.api.KException;
import com.cydarex.protocol.api.KFileNotExitException;

import java.io.File;

public class FileHelps {
    public static  final String StateFunctionFileName = "statefunction.json";
    /**
     * Computed once when the class loads, from the external storage root rather than the
     * app-specific directory.
     */
    public static  final String xmlMainpath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/ElecManager/mainXml";
    public static  final String recodFileName = "DevLedger.xml";
    public static  final String xmlServerPath = "DIAGRAM_DESIGN_FILE";
    /**
     * 获取安装包的路径
     * @param context 上下文
     * @return 返回安装包文件夹的路径
     * @throws KException 不存在
     */
    public static String getApkFilePath(Context context) throws KException{
        // Each getter repeats this same null check and differs only in the subdirectory name.
        File file = context.getExternalFilesDir("apk");
        if(file==null){
            throw new KFileNotExitException();
        }
        return file.getAbsolutePath();
    }
    /**
     * 获取归档文件夹的路径
     * @param context 上下文
     * @return 返回归档文件夹路径
     * @throws KException 文件不存在
     */
    public static String getArchiveFilePath(Context context) throws KException{
        File file = context.getExternalFilesDir("archive");
        if(file==null){
            throw new KFileNotExitException();
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取报表文件夹的路径
     * @param context
     * @return
     * @throws KException
     */
    public static String getReportExcelFilePath(Context context) throws KException{
        File file = context.getExternalFilesDir("report");
        if(file==null){
            throw new KFileNotExitException();
        }
        return file.getAbsolutePath();
    }
    /**
     * 获取时区文件夹的路径
     * @param context
     * @return
     * @throws KException
     */
    public static String getTimeZoneFilePath(Context context)throws KException{
        File file = context.getExternalFilesDir("timeZone");
        if(file==null){
            throw new KFileNotExitException();
        }
        return file.getAbsolutePath();
    }
    /**
     *  获取用户喜好配置的文件夹路径
     * @param context
     * @return
     * @throws KException
     */
    public static String getUserPreferenceFilePath(Context context)throws KException{
        File file = context.getExternalFilesDir("userpreference");
        if(file==null){
            throw new KFileNotExitException();
        }
        return file.getAbsolutePath();
    }
    /**
     * 获取模板文件路径
     * @param context
     * @return
     * @throws KException
     */
    public static String getReportTempleFilePath(Context context)throws KException{
        File file = context.getExternalFilesDir("reportTemple");
        if(file==null){
            throw new KFileNotExitException();
        }
        return file.getAbsolutePath();
    }
}
