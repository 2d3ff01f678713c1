/*
 * Holds the name of one data collection group.
 */
package com.cydarex.function.datacollection.entity;

/**
 * 数据采集的一个分组，列表行显示其名称。
 */
public class DataCollectionGroupData {

    private String groupName;

    public DataCollectionGroupData(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
