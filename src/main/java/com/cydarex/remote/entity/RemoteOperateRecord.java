/*
 * Holds one remote-control action: the device, the operation kind, the time, the operator and the
 * result. It has an empty constructor and one that sets every field in declaration order.
 */
package com.cydarex.remote.entity;

import java.util.Date;

/**
 * 遥控操作记录 (表 REMOTE_OPERATE_RECORD, 由 RemoteOperateRecordDao 读写)
 */
public class RemoteOperateRecord {
    /**
     * Boxed, so it can be null. The empty constructor leaves it null, while operateType defaults
     * to 0 and result to false.
     */
    private Long id;
    /**
     * Kept as text, unlike the Long device ids in the group model.
     */
    private String deviceId;
    private String deviceName;
    /**
     * Plain int code. Its range is not checked here.
     */
    private int operateType;
    /**
     * The Date reference is stored and returned as is, so changing the passed Date later also
     * changes the record.
     */
    private Date operateTime;
    private String operator;
    private boolean result;

    public RemoteOperateRecord() {
    }

    public RemoteOperateRecord(Long id, String deviceId, String deviceName, int operateType, Date operateTime, String operator, boolean result) {
        this.id = id;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.operateType = operateType;
        this.operateTime = operateTime;
        this.operator = operator;
        this.result = result;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
