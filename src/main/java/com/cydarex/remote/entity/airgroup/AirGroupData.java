/*
 * Holds the data for one device in an air-conditioner group: the device record, the group's name
 * and an integer command status. It has only plain getters and setters and no logic of its own.
 */
package com.cydarex.remote.entity.airgroup;

import com.baseclass.model.BaseModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

/**
 * @Description 群组设备数据基类
 */
public class AirGroupData extends BaseModel{
    /**
     * 设备信息
     */
    private Device device;
    /**
     * 群组名称
     */
    private String groupName;
    /**
     * 操作状态
     */
    private int commandStatus;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCommandStatus() {
        return commandStatus;
    }

    /**
     * Stored as given, with no range check; nothing in this class reads the value back.
     */
    public void setCommandStatus(int commandStatus) {
        this.commandStatus = commandStatus;
    }
}
