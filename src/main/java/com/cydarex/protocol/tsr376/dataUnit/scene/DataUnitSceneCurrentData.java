/*
 * Packs a fixed Pn 1, Fn 49 data unit after whatever super.pack() leaves in dataBuff. The payload
 * is a company id and a scene id as uint64 values, then a data id as uint32, in that order.
 */
package com.cydarex.protocol.tsr376.dataUnit.scene;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Pn = 1 Fn = 49
 * 当前数据
 */
public class DataUnitSceneCurrentData extends DataUnit {

    private final long compId;
    private final long sceneId;
    private final int dataId;


    public DataUnitSceneCurrentData(long company, long object, int pn) {
        super(new PnFn((short) 1,(short) 49));
        this.compId = company;
        this.sceneId = object;
        // The constructor argument named pn becomes the payload's data id. It does not change the
        // Pn, which stays 1.
        this.dataId = pn;

    }

    @Override
    public byte[] pack() {
        super.pack();
        byte[] b1 = ParseUtils.uint64ToBytes(compId);
        dataBuff.writeBytes(b1);

        b1 = ParseUtils.uint64ToBytes(sceneId);
        dataBuff.writeBytes(b1);

        b1 = ParseUtils.uint32ToBytes(dataId);
        dataBuff.writeBytes(b1);

        byte[] bytes = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bytes);
        return bytes;
    }
}
