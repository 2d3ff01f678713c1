package com.cydarex.kingapputils.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class OpenFiles {

    /**
     * An intent that lets another app open the Excel file read-only, through the app's file
     * provider (authority: package name + ".MainActivity.fileprovider").
     */
    public static Intent getExcelFileIntent(String path) {
        Context context = Utils.getApp();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".MainActivity.fileprovider",
                new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        return intent;
    }
}
