/*
 * Builds an AFN 0x0c request with one data unit per archived device, each using identifier 0xF1
 * and keyed by that device's sequence number. The inherited pack serializes them.
 */
package com.cydarex.protocol.tsr376.gdw.frame.frame0c.down;

import com.cydarex.protocol.tsr376.dataunits.dataunitcurrent.DataUnitCurrent;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;

import java.util.List;

public class UserDataLayerCurrentDeviceSwitchState extends UserDataLayerCurrentData {
    public UserDataLayerCurrentDeviceSwitchState(List<Long> devicesList) {
        for(long deviceId : devicesList) {
            Device device = ArchiveUtils.getDevice(deviceId);
            // Ids with no archive entry are skipped, so an empty or all-unknown list gives a layer
            // with no data units.
            if (device != null) {
                addDataUnit(new DataUnitCurrent(device.getSequence(), (short) 0xF1));
            }
        }
    }

    @Override
    public byte[] pack() {
        return super.pack();
    }
}
