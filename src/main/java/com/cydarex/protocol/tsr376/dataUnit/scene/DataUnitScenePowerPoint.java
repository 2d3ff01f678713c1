/*
 * Packs a fixed Pn 14, Fn 18 data unit with the same layout as the scene id unit. The payload is a
 * company id then a second id, both uint64, after whatever super.pack() leaves in dataBuff.
 */
package com.cydarex.protocol.tsr376.dataUnit.scene;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Pn = 14 Fn = 18
 * 电源点信息
 */
public class DataUnitScenePowerPoint extends DataUnit {

    private long compId;
    private long sceneId;
    public DataUnitScenePowerPoint(long companyId, long userId) {
        super(new PnFn((short) 14,(short) 18));
        this.compId = companyId;
        // The argument named userId is the value written as the second id.
        this.sceneId = userId;
    }

    @Override
    public byte[] pack() {
        super.pack();
        byte[] b1 = ParseUtils.uint64ToBytes(compId);
        dataBuff.writeBytes(b1);

        b1 = ParseUtils.uint64ToBytes(sceneId);
        dataBuff.writeBytes(b1);

        byte[] bytes = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bytes);
        return bytes;
    }
}
