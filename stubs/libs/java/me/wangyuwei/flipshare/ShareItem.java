package me.wangyuwei.flipshare;

import android.graphics.Bitmap;

/**
 * Stand-in for FlipShare's ShareItem (me.wangyuwei:FlipShare, not served here): one row of the
 * menu, its title, title colour, background colour and optional icon.
 */
public class ShareItem {

    public final String title;
    public final int titleColor;
    public final int bgColor;
    public final Bitmap icon;

    public ShareItem(String title, int titleColor, int bgColor, Bitmap icon) {
        this.title = title;
        this.titleColor = titleColor;
        this.bgColor = bgColor;
        this.icon = icon;
    }
}
