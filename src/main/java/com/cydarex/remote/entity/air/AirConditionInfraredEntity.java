/*
 * Describes an infrared-controlled air conditioner of the INFRARED_CONTROL type. The constructor
 * copies the device id into controlId and fixes the type, leaving brand and sub-brand unset.
 */
package com.cydarex.remote.entity.air;

import com.cydarex.remote.entity.AirConditionEnum;

/**
 * Desc: 红外控制设备
 */
public class AirConditionInfraredEntity extends AirConditionBaseEntity {

    public AirConditionInfraredEntity(long deviceId, String airConditionName, String airConditionDesc, Boolean onlineState) {
        this.deviceId = deviceId;
        this.controlId = deviceId;
        this.airConditionType = AirConditionEnum.AirConditionType.INFRARED_CONTROL;
        this.airConditionName = airConditionName;
        this.airConditionDesc = airConditionDesc;
        this.onlineState = onlineState;
    }

}
