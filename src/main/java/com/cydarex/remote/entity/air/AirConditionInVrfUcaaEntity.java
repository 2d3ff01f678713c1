/*
 * Describes an air-conditioning unit managed through a host; both constructors set the type to
 * MULTI_CONTROL. The constructors fill different fields: one takes a separate control id and a
 * unit count, while the other takes a list of unit numbers and leaves controlId and unitNumber at
 * 0. materMachine starts false and changes only through its setter.
 */
package com.cydarex.remote.entity.air;

import com.cydarex.remote.entity.AirConditionEnum;

import java.util.List;

/*
    主机管理的空调设备
 */
public class AirConditionInVrfUcaaEntity extends AirConditionBaseEntity {
    private boolean materMachine;

    //关联的室内机数量
    private int unitNumber;

    private List<Integer> unitNumberData;


    /**
     * Here controlId and deviceId can differ, unlike the single-device entities where both equal
     * the device id. unitNumberData stays null.
     */
    public AirConditionInVrfUcaaEntity(long controlId, long deviceId, String airConditionName, String airConditionDesc, Boolean onlineState,int unitNumber) {
        this.deviceId = deviceId;
        this.controlId = controlId;
        this.airConditionType = AirConditionEnum.AirConditionType.MULTI_CONTROL;
        this.airConditionName = airConditionName;
        this.airConditionDesc = airConditionDesc;
        this.onlineState = onlineState;
        this.unitNumber = unitNumber;
    }

    /**
     * The primitive isOnline is boxed into onlineState, so onlineState is never null on this path.
     * controlId is not assigned and stays 0.
     */
    public AirConditionInVrfUcaaEntity(long deviceId, String airConditionName, String airConditionDesc, boolean isOnline, List<Integer> unitNumberData) {
        this.deviceId = deviceId;
        this.airConditionType = AirConditionEnum.AirConditionType.MULTI_CONTROL;
        this.airConditionName = airConditionName;
        this.airConditionDesc = airConditionDesc;
        this.onlineState = isOnline;
        this.unitNumberData = unitNumberData;
    }
    public int getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(int unitNumber) {
        this.unitNumber = unitNumber;
    }

    public boolean isMaterMachine() {
        return materMachine;
    }

    public void setMaterMachine(boolean materMachine) {
        this.materMachine = materMachine;
    }

    public List<Integer> getUnitNumberData() {
        return unitNumberData;
    }

    public void setUnitNumberData(List<Integer> unitNumberData) {
        this.unitNumberData = unitNumberData;
    }


}
