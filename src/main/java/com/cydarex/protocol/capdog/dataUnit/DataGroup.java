/*
 * Packs a group of data units into one byte array: a leading fn byte, then each unit's packed
 * bytes in the order they were added. The fn byte comes from the last unit in the list, because
 * SetPnFn overwrites fn once for each unit.
 */
package com.cydarex.protocol.capdog.dataUnit;

import com.cydarex.protocol.capdog.CapDogProtocol;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

public class DataGroup implements CapDogProtocol {
    protected List<DataUnit> unitList;
    protected ByteBuf dataBuf;
    protected int fn;

    public DataGroup() {
        unitList = new ArrayList<>();
        dataBuf = Unpooled.buffer();
    }

    public void addDataUnit(DataUnit unit) {
        unitList.add(unit);
    }

    /**
     * Leaves fn holding the last unit's fn; with an empty list fn keeps its earlier value, which
     * starts at 0.
     */
    protected void SetPnFn() {
        int count = unitList.size();

        for (int i = 0; i < count; i++) {
            DataUnit unit = unitList.get(i);
            fn = unit.getFn();
        }
    }

    @Override
    public byte[] pack() {
        // Clearing first stops earlier output from being repeated when pack is called again.
        dataBuf.clear();
        SetPnFn();
        // Only the low 8 bits of fn are written, so fn 260 becomes 0x04.
        dataBuf.writeByte(fn);

        int count = unitList.size();
        for (int i = 0; i < count; i++) {
            byte[] data = unitList.get(i).pack();
            // Units whose pack returns null, as the base DataUnit does, add no bytes.
            if (data != null)
                dataBuf.writeBytes(data);
        }

        byte[] packData = NettyByteBufUtil.readByteBufDataOnce(dataBuf);
        return packData;
    }

    @Override
    public int unpack(byte[] buf) {
        return 0;
    }
}
