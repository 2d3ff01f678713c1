/*
 * Builds an uplink AFN 0x0c layer reporting meter readings. The constructor only stores the
 * readings map and the device and sets header fields. pack matches each identifier in kInfo to a
 * data unit type, has that unit fill itself from the JSON and the device, and adds it before the
 * inherited serialization.
 */
package com.cydarex.protocol.tsr376.gdw.frame.frame0c.up;

import com.cydarex.protocol.tsr376.dataunits.dataunitcurrent.DataUnitCurrent;
import com.cydarex.protocol.tsr376.dataunits.dataunitcurrent.DataUnitRateFlow;
import com.cydarex.protocol.tsr376.dataunits.dataunitcurrent.DataUnitTemperature;
import com.cydarex.protocol.tsr376.dataunits.dataunitcurrent.DataUnitTotalFlow;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserDataLayerUpMeterCode extends UserDataLayer {

    private Map<Short, JSONObject> kInfo;
    private Device device;

    public UserDataLayerUpMeterCode(Map<Short, JSONObject> kInfo1, Device device) {
        kInfo = kInfo1;
        this.device = device;
        AFN = 0x0c;
        FIR = 1;
        FIN = 1;
        TpV = 0;
        CON = 1;
    }

    @Override
    public byte[] pack() {
        // The lookup table is rebuilt on each pack call, so every call gets fresh unit instances.
        // Identifiers other than 0xC3 (total flow), 0xC4 (rate flow) and 0xBE (temperature) are
        // ignored.
        Map<Short, DataUnitCurrent> map = new HashMap<>();
        map.put((short)0xC3, new DataUnitTotalFlow());
        map.put((short)0xC4, new DataUnitRateFlow());
        map.put((short)0xBE, new DataUnitTemperature());

        // Units are added in kInfo's iteration order, which depends on the Map type the caller
        // passed in.
        for (Map.Entry<Short, JSONObject> entry : kInfo.entrySet()) {
            DataUnitCurrent dataUnitCurrent = map.get(entry.getKey());
            if (dataUnitCurrent != null){
                dataUnitCurrent.setObjInfo(entry.getValue(), device, entry.getKey());
                addDataUnit(dataUnitCurrent);
            }
        }

        return super.pack();
    }
}
