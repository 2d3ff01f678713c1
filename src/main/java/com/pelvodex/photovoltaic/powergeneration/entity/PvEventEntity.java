/*
 * Keeps only the id, read-only, with its value taken from the JSON.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

/**
 * 光伏事件配置中的一项(后台配置下发的 JSON), 以事件id索引.
 */
public class PvEventEntity {

    private int id;

    public int getId() {
        return id;
    }
}
