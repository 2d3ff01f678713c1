/*
 * Holds fixed locations for the ledger XML: a folder on external storage, a server folder name and
 * the file name.
 */
package com.pelvodex.ele.utils;

import android.os.Environment;

public class FileHelps {

    //主站档案xml文件 存放路径
    public static final String xmlMainpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ElecManager/mainXml";

    public static final String xmlServerPath = "DIAGRAM_DESIGN_FILE";
    //档案文件名
    public static final String recodFileName = "DevLedger.xml";
}
