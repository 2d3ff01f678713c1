/*
 * Picks the air-conditioner entity type for an archive Device from its model number and its device
 * type number, and returns null when the pair matches no branch. Infrared, electronic and ACTC
 * entities are built from the device's own id, name and description. The VRF/UCAA entity is built
 * from the parent's id and name and the parent company's name, so those must be non-null for type
 * numbers 3, 4 and 9 to 16.
 */
package com.cydarex.uitils;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.remote.entity.air.AirConditionActcControlEntity;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.remote.entity.air.AirConditionElectronicControlEntity;
import com.cydarex.remote.entity.air.AirConditionInVrfUcaaEntity;
import com.cydarex.remote.entity.air.AirConditionInfraredEntity;
import com.cydarex.remote.entity.air.AirConditionInfraredType2Entity;

/**
 * @Description 空调设备的类型区分类
 */
public class AirConditioningDeviceUtils {

    /**
     * Model 11 splits on type 2 and every other type. Model 14 tests type 8, then 5 or 7, then 3
     * or 4, then the range 9 to 16. For example, model 14 with type 12 yields a VRF/UCAA entity
     * tagged with a sub brand.
     */
    public static AirConditionBaseEntity checkAirConditioningDevice(Device device){
        if(device.getModelNumber() == 11) {
            if (device.getDeviceTypeNumber() == 2){//最后一个参数设为null
                return new AirConditionInfraredType2Entity(device.getId(),device.getName(),device.getDescription(), null);
            }else {
                return new AirConditionInfraredEntity(device.getId(),device.getName(),device.getDescription(), null);
            }
        } else if(device.getModelNumber() == 14) {
            if (device.getDeviceTypeNumber() == 8) {//最后一个参数设为null
                return new AirConditionElectronicControlEntity(device.getId(),device.getName(),device.getDescription(), null);
            } else if (device.getDeviceTypeNumber() == 5 || device.getDeviceTypeNumber() == 7) {//最后一个参数设为null
                return new AirConditionActcControlEntity(device.getId(), device.getName(), device.getDescription(), null);
            }else if (device.getDeviceTypeNumber() ==  3 || device.getDeviceTypeNumber() ==  4) {
                // The boxed ids are unboxed with longValue, so a null id or a null parent id
                // throws here rather than reaching the entity.
                return new AirConditionInVrfUcaaEntity(
                        device.getId().longValue(), device.getParent().getId().longValue(),
                        device.getParent().getName(), device.getParentCompany().getName(),
                        null, device.getDataAttributes());
            }else if(device.getDeviceTypeNumber() >= 9 && device.getDeviceTypeNumber() <= 16){
                AirConditionInVrfUcaaEntity airConditionEntity = new AirConditionInVrfUcaaEntity(
                        device.getId().longValue(), device.getParent().getId().longValue(),
                        device.getParent().getName(), device.getParentCompany().getName(),
                        null, device.getDataAttributes());
                // Only the 9 to 16 range gets this sub brand; types 3 and 4 build the same entity
                // without setting it.
                airConditionEntity.setSubBrand("FEI_YI");
                return airConditionEntity;
            }
        }
        // Reached for any model other than 11 or 14, and for model 14 with a type number outside
        // 3–5, 7, 8 and 9–16; callers must handle null.
        return null;
    }
}
