/*
 * Holds protection flags decoded from a frame as a map from flag number to TriState and counts
 * those set to YES. parseData fills the map in groups of four flags, and since the map is never
 * cleared, the counts cover everything parsed into this object so far.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit;

import com.baseclass.model.BaseModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityParseProtocol;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.item.TriState;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.item.ValidatedPairByteChild;
import com.pelvodex.photovoltaic.powergeneration.entity.PvEventEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class DeviceProtectState extends BaseModel implements DataEntityParseProtocol {
    private Map<Integer, TriState> protectStateMap = new HashMap<>();

    private Device device;

    public Map<Integer, TriState> getProtectStateMap() {
        return protectStateMap;
    }

    /**
     * 有几个有效值
     */
    public int countEventCountTotal() {
       // Counts only entries equal to TriState.YES, whatever their flag numbers.
       return (int)getProtectStateMap().values().stream().filter(state -> state == TriState.YES).count();
    }

    /**
     * 关注的项有几个有效值
     */
    public int countEventCount(Map<Integer, PvEventEntity> map) {
        // A null filter means no restriction, so the total YES count is returned.
        if (map == null) {
            return countEventCountTotal();
        }

        Stream<Map.Entry<Integer, TriState>> entryStream = this.getProtectStateMap().entrySet().stream();
        // A YES flag counts only when its number is also a key of the given map; the map's values
        // are not looked at.
        int count = (int)entryStream.filter(entry -> entry.getValue() == TriState.YES && map.containsKey(entry.getKey())).count();
        return count;
    }

    @Override
    public int parseData(byte[] inBuffer, int beginIndex, int eventMeter) {
        // 相对 beginIndex 的偏移量，最终即为解析的字节数
        int _beginIndex = 0;
        // The first byte is the number of two-byte groups that follow; zero means the unit is that
        // single byte.
        int proType = inBuffer[beginIndex] & 0xFF;
        int byteVal;
        int index;
        _beginIndex += 1;

        if (proType == 0) {
            return 1;
        }

        for (int i = 0; i < proType; i++) {
            index = inBuffer[_beginIndex + beginIndex] & 0xFF;
            byteVal = inBuffer[_beginIndex + 1 + beginIndex] & 0xFF;

            ValidatedPairByteChild validatedPairByteChild = new ValidatedPairByteChild("", "", "", "");
            validatedPairByteChild.parse(byteVal);
            // Group index k owns flags 4k+1 to 4k+4: a group with index 2 fills keys 9, 10, 11 and
            // 12, and a repeated index overwrites earlier values.
            protectStateMap.put(index*4+1, validatedPairByteChild.getField1State());
            protectStateMap.put(index*4+2, validatedPairByteChild.getField2State());
            protectStateMap.put(index*4+3, validatedPairByteChild.getField3State());
            protectStateMap.put(index*4+4, validatedPairByteChild.getField4State());

            _beginIndex += 2;
        }
        // Consumed length is 1 + 2 × count, for example 5 for two groups.
        return _beginIndex;
    }

    public void setProtectStateMap(Map<Integer, TriState> protectStateMap) {
        this.protectStateMap = protectStateMap;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
