/*
 * Sets the image view to one of four platform icons, chosen by the lower-cased path's extension; a
 * null or unknown path gets the default icon.
 */
package com.kathline.library.common;

import android.widget.ImageView;

import java.util.Locale;

/**
 * Stand-in for ZFileManager's ZFileTypeManage (com.kathline.library, not served here): shows a
 * file's type icon, chosen by its extension, from the platform's own icons.
 */
public final class ZFileTypeManage {

    private static final ZFileTypeManage INSTANCE = new ZFileTypeManage();

    private ZFileTypeManage() {
    }

    public static ZFileTypeManage getTypeManager() {
        return INSTANCE;
    }

    public void loadingFile(String filePath, ImageView imageView) {
        String name = filePath == null ? "" : filePath.toLowerCase(Locale.ROOT);
        int icon;
        if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")
                || name.endsWith(".bmp") || name.endsWith(".webp")) {
            icon = android.R.drawable.ic_menu_gallery;
        } else if (name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".csv")) {
            icon = android.R.drawable.ic_menu_agenda;
        } else if (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv")) {
            icon = android.R.drawable.ic_media_play;
        } else {
            icon = android.R.drawable.ic_menu_save;
        }
        imageView.setImageResource(icon);
    }
}
