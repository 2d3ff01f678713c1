/*
 * Serialises data units keyed by fn: each unit adds a 2-byte fn word followed by its packed
 * payload. Adding a unit with an fn already present replaces the earlier unit. The output follows
 * HashMap iteration order, not the order units were added.
 */
package com.cydarex.protocol.capdog.frame;

import com.cydarex.protocol.capdog.CapDogProtocol;
import com.cydarex.protocol.capdog.dataUnit.DataUnit;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

public class UserDataLayer extends DataLayerBase implements CapDogProtocol {
    protected ByteBuf dataBuf;
    protected Map<Integer, DataUnit> unitMap;

    public UserDataLayer() {
        unitMap = new HashMap<>();
        dataBuf = Unpooled.buffer();
    }

    public void addDataUnit(DataUnit dataUnit) {
        // The key is the unit's fn, so two units with the same fn cannot both be kept.
        unitMap.put(dataUnit.getPfn(), dataUnit);
    }

    @Override
    public byte[] pack() {
        for (Map.Entry<Integer, DataUnit> entry : unitMap.entrySet()) {
            int pfn = entry.getKey();
            DataUnit dataUnit = entry.getValue();
            // fn is cast to short before conversion, so values above 32767 wrap.
            dataBuf.writeBytes(ParseUtils.wordToBytes((short) pfn));
            byte[] dataByte = dataUnit.pack();
            // A null payload, as from the base DataUnit, still leaves its fn word in the output.
            if (dataByte != null)
                dataBuf.writeBytes(dataByte);
        }

        byte[] packData = NettyByteBufUtil.readByteBufDataOnce(dataBuf);
        return packData;
    }

    @Override
    public int unpack(byte[] buf) {
        return 0;
    }
}
