/*
 * Holds one display title, set once in the constructor and readable only.
 */
package com.cydarex.remote.entity;

/**
 * 遥控设备列表的一项，列表只显示其标题。
 */
public class RemoteItemBean {

    private String title;

    public RemoteItemBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
