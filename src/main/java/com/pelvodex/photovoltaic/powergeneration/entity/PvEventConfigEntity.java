/*
 * Has no setters, so version and list are fixed at construction; the list is stored as passed, not
 * copied.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import java.util.List;

/**
 * 缓存的光伏事件配置 (MMKV PV_EVENT_CONFIG): 配置版本号与事件列表
 */
public class PvEventConfigEntity {

    private int version;

    private List<PvEventEntity> data;

    public PvEventConfigEntity(int version, List<PvEventEntity> data) {
        this.version = version;
        this.data = data;
    }

    public int getVersion() {
        return version;
    }

    public List<PvEventEntity> getData() {
        return data;
    }
}
