/*
 * Mutable per-row grouping state. Both flags default to false, so a single-row group needs header
 * and footer set to true.
 */
package com.cydarex.usage.entity;

/**
 * 分组列表中一行所在的组：组标题，以及这一行是否是组的第一行(画组头)或最后一行(画组尾)。
 */
public class GroupInfo {

    private String title;

    private boolean header;

    private boolean footer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }
}
