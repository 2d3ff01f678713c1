/*
 * Menu item filled by field name. Without setters or a constructor, fields not found in the source
 * keep 0 or null.
 */
package com.pelvodex.ele.bean;

/**
 * 功能菜单中的一项, 由 assets 中的功能列表 JSON 解析(键名同字段名).
 */
public class KFunctionBean {

    private int id;
    private String title;
    private String className;
    private String bitmap;
    private int warnTag;
    private int authority;
    private int authority2;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getClassName() {
        return className;
    }

    public String getBitmap() {
        return bitmap;
    }

    public int getWarnTag() {
        return warnTag;
    }

    public int getAuthority() {
        return authority;
    }

    public int getAuthority2() {
        return authority2;
    }
}
