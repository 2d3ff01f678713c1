/*
 * Builds an AFN 0x0c request for one device, adding one data unit per requested identifier in list
 * order.
 */
package com.cydarex.protocol.tsr376.gdw.frame.frame0c.down;

import com.cydarex.protocol.tsr376.dataunits.dataunitcurrent.DataUnitCurrent;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;

import java.util.List;

/**
 * 用户数据区-当前数据-通用格式
 */

public class UserDataLayerDataCollect extends UserDataLayerCurrentData{

    public UserDataLayerDataCollect(Long deviceId, List<Short> dataId) {

        Device device = ArchiveUtils.getDevice(deviceId);

        for(Short id: dataId) {
            // An unknown device still yields its units, addressed with sequence 0 instead of being
            // dropped. Duplicate identifiers give duplicate units.
            if(device == null) {
                addDataUnit(new DataUnitCurrent((short) 0, id));
            } else {
                addDataUnit(new DataUnitCurrent(device.getSequence(), id));
            }
        }
    }

    @Override
    public byte[] pack() {
        return super.pack();
    }
}
