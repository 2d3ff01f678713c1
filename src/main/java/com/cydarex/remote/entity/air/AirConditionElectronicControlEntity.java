/*
 * Describes an air conditioner of the ELECTRONIC_CONTROL type. The constructor fixes that type and
 * sets both deviceId and controlId to the given device id, leaving brand and sub-brand null.
 */
package com.cydarex.remote.entity.air;

import com.cydarex.remote.entity.AirConditionEnum;

public class AirConditionElectronicControlEntity extends AirConditionBaseEntity {

    public AirConditionElectronicControlEntity(long deviceId, String airConditionName, String airConditionDesc, Boolean onlineState) {
        this.deviceId = deviceId;
        this.controlId = deviceId;
        this.airConditionType = AirConditionEnum.AirConditionType.ELECTRONIC_CONTROL;
        this.airConditionName = airConditionName;
        this.airConditionDesc = airConditionDesc;
        this.onlineState = onlineState;
    }
}
