/*
 * Holds one device group as a number, a name and a list of device ids. It uses plain getters and
 * setters, and the company id is readable only.
 */
package com.cydarex.remote.entity;

import com.baseclass.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 遥控设备分组：分组号、名称及组内设备id，按单位保存在 MMKV 中。
 */
public class DeviceGroupModel extends BaseModel {

    /**
     * Nothing in this class assigns it.
     */
    private Long companyId;

    private int groupId;

    private String groupName;

    /**
     * Starts as an empty list, so the getter gives a list before any setter call. setDeviceIds
     * stores the given list itself and does not copy it.
     */
    private List<Long> deviceIds = new ArrayList<>();

    public Long getCompanyId() {
        return companyId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<Long> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<Long> deviceIds) {
        this.deviceIds = deviceIds;
    }
}
