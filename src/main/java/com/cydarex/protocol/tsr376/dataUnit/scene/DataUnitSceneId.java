/*
 * Packs a fixed Pn 1, Fn 18 data unit whose payload is a company id followed by a scene id, each
 * as uint64, after whatever super.pack() leaves in dataBuff.
 */
package com.cydarex.protocol.tsr376.dataUnit.scene;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Pn = 1 Fn = 18
 * id
 */
public class DataUnitSceneId extends DataUnit {

    private final long compId;
    private final long sceneId;
    public DataUnitSceneId(long company, long obj) {
        super(new PnFn((short) 1,(short) 18));
        this.compId = company;
        // The constructor's obj argument is stored as sceneId, the second id written.
        this.sceneId = obj;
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
