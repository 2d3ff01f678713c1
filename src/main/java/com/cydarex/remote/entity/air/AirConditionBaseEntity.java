/*
 * Holds the state shared by the air-conditioner entity subclasses. The class is abstract and
 * declares no constructor, so each subclass assigns the protected fields directly; every subclass
 * shown fixes airConditionType in its constructor. Fields that a subclass does not assign keep
 * Java defaults: null for object fields and 0 for the long ids. Access from outside the package
 * goes through the getters and setters.
 */
package com.cydarex.remote.entity.air;

import com.cydarex.remote.entity.AirConditionEnum;

public abstract class AirConditionBaseEntity {

    //空调类型
    protected AirConditionEnum.AirConditionType airConditionType;

    //空调品牌
    protected AirConditionEnum.AirConditionBrand airConditionBrand;
    //空调名称
    protected String airConditionName;
    //空调描述
    protected String airConditionDesc;
    //空调在线状态
    protected Boolean onlineState;

    /**
     * Identifier of the air conditioner itself.
     */
    protected long deviceId;

    /**
     * Identifier used for control. The single-device subclasses set it equal to deviceId, while
     * the multi-unit entity can take a different value.
     */
    protected long controlId;

    protected String subBrand;

    public AirConditionEnum.AirConditionType getAirConditionType() {
        return airConditionType;
    }

    public void setAirConditionType(AirConditionEnum.AirConditionType airConditionType) {
        this.airConditionType = airConditionType;
    }

    public String getAirConditionName() {
        return airConditionName;
    }

    public void setAirConditionName(String airConditionName) {
        this.airConditionName = airConditionName;
    }

    public String getAirConditionDesc() {
        return airConditionDesc;
    }

    public void setAirConditionDesc(String airConditionDesc) {
        this.airConditionDesc = airConditionDesc;
    }

    public AirConditionEnum.AirConditionBrand getAirConditionBrand() {
        return airConditionBrand;
    }

    public void setAirConditionBrand(AirConditionEnum.AirConditionBrand airConditionBrand) {
        this.airConditionBrand = airConditionBrand;
    }

    /**
     * Returns the boxed Boolean, which can be null when no state was given; unboxing a null result
     * into a boolean throws NullPointerException.
     */
    public Boolean isOnlineState() {
        return onlineState;
    }

    public void setOnlineState(Boolean onlineState) {
        this.onlineState = onlineState;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public long getControlId() {
        return controlId;
    }

    public void setControlId(long controlId) {
        this.controlId = controlId;
    }

    public String getSubBrand() {
        return subBrand;
    }

    public void setSubBrand(String subBrand) {
        this.subBrand = subBrand;
    }

}
