/*
 * Parses a block made of a count followed by that many device state entries. Each entry is parsed
 * by F47DeviceCurrentStateData, which reports how many bytes it used, so the cursor moves forward
 * one entry at a time. The parsed entries are collected into a list that the getter returns.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityParseProtocol;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.List;

public class F47DeviceCurrentData implements DataEntityParseProtocol {

    /**
     * Created on the first type-2 parse and appended to afterwards, so parsing twice with the same
     * object keeps the earlier entries; it stays null until then.
     */
    private List<F47DeviceCurrentStateData> deviceCurrentStateData;

    /**
     * Reads a 2-byte entry count followed by that many device state entries.
     * Only data type 2 is parsed; other types consume nothing.
     */
    @Override
    public int parseData(byte[] data, int pos, int dataType) {
        int dataStartPos = pos;

        short ddcsSize = ParseUtils.byteToShort(data, pos);
        pos += 2;
        if (dataType == 2) {
            if (deviceCurrentStateData == null) {
                deviceCurrentStateData = new ArrayList<>();
            }
            for (int i = 0; i < ddcsSize; i++) {
                F47DeviceCurrentStateData ddcs = new F47DeviceCurrentStateData();
                pos += ddcs.parseData(data, pos, dataType);
                deviceCurrentStateData.add(ddcs);
            }
            // The result is the 2 count bytes plus each entry's reported length; for example, 3
            // entries of 10 bytes give 32.
            return pos - dataStartPos;
        }

        return 0;
    }

    public List<F47DeviceCurrentStateData> getDeviceCurrentStateData() {
        return deviceCurrentStateData;
    }
}
