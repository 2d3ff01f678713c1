/*
 * Describes an air conditioner of the ACTC_WATER_COLD_CONTROL type. The constructor fixes that
 * type and uses the device id as the control id as well, leaving brand and sub-brand unset.
 */
package com.cydarex.remote.entity.air;

import com.cydarex.remote.entity.AirConditionEnum;

public class AirConditionActcControlEntity extends AirConditionBaseEntity {


    public AirConditionActcControlEntity(long deviceId, String airConditionName, String airConditionDesc, Boolean onlineState) {
        this.deviceId = deviceId;
        this.controlId = deviceId;
        this.airConditionType = AirConditionEnum.AirConditionType.ACTC_WATER_COLD_CONTROL;
        this.airConditionName = airConditionName;
        this.airConditionDesc = airConditionDesc;
        this.onlineState = onlineState;
    }
}
