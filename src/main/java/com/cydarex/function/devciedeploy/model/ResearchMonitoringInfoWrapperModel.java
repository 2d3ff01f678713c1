/*
 * Groups monitoring point records with a registered monitoring point count, as one object for
 * transfer or display.
 */
package com.cydarex.function.devciedeploy.model;

import com.baseclass.model.BaseModel;

import java.util.List;

/**
 * 描述：监测点组合体
 */

public class ResearchMonitoringInfoWrapperModel extends BaseModel {

    /**
     * Fixed Java serialization stream identifier for this class.
     */
    private static final long serialVersionUID = 4844393081501845543L;
    private List<MonitoringInfoModel> monitoringInfoList;// 监测点list
    /**
     * Stored separately from the list; nothing here keeps it equal to the list's size.
     */
    private int registerMonitoringPointCount;// 注册监测点总数

    public List<MonitoringInfoModel> getMonitoringInfoList() {
        return monitoringInfoList;
    }

    public void setMonitoringInfoList(List<MonitoringInfoModel> monitoringInfoList) {
        this.monitoringInfoList = monitoringInfoList;
    }

    public int getRegisterMonitoringPointCount() {
        return registerMonitoringPointCount;
    }

    public void setRegisterMonitoringPointCount(int registerMonitoringPointCount) {
        this.registerMonitoringPointCount = registerMonitoringPointCount;
    }


}
