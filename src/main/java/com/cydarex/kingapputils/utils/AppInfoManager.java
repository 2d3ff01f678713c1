package com.cydarex.kingapputils.utils;

/**
 * 进程内的应用设置：字体缩放比例，以及刚改过字体、需重建页面的标记。
 */
public final class AppInfoManager {
    private static final AppInfoManager sInstance = new AppInfoManager();
    public boolean isSetFontSize;
    private float fontSizeScale = 1f;

    private AppInfoManager() {
    }

    public static AppInfoManager getsInstance() {
        return sInstance;
    }

    /**
     * 未设置（0 或负值）时为 1
     */
    public float getFontSizeScale() {
        return fontSizeScale > 0 ? fontSizeScale : 1f;
    }

    public void setFontSizeScale(float fontSizeScale) {
        this.fontSizeScale = fontSizeScale;
    }
}
