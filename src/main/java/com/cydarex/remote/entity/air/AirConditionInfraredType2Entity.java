/*
 * Describes an air conditioner of the INFRARED_CONTROL_2 type. The constructor fixes that type and
 * sets controlId equal to deviceId, so the two ids match until a setter changes one of them.
 */
package com.cydarex.remote.entity.air;

import com.cydarex.remote.entity.AirConditionEnum;

/*
    红外控制2型设备
 */
public class AirConditionInfraredType2Entity extends AirConditionBaseEntity {

    public AirConditionInfraredType2Entity(long deviceId, String airConditionName, String airConditionDesc, Boolean onlineState) {
        this.deviceId = deviceId;
        this.controlId = deviceId;
        this.airConditionType = AirConditionEnum.AirConditionType.INFRARED_CONTROL_2;
        this.airConditionName = airConditionName;
        this.airConditionDesc = airConditionDesc;
        this.onlineState = onlineState;
    }
}
