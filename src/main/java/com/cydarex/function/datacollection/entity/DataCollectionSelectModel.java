/*
 * One device type's group of collectable items, as read from JSON.
 */
package com.cydarex.function.datacollection.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * assets/datacollectiontype.json 的一组：一种设备类型(devType)可采集的数据项。
 */
public class DataCollectionSelectModel {

    @SerializedName("groupName")
    private String groupName;
    @SerializedName("groupId")
    private String groupId;
    /**
     * If the key is missing, devType stays 0.
     */
    @SerializedName("devType")
    private int devType;
    @SerializedName("item")
    private List<DataCollectionSelectItem> item;

    public String getGroupName() {
        return groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getDevType() {
        return devType;
    }

    public List<DataCollectionSelectItem> getItem() {
        return item;
    }
}
