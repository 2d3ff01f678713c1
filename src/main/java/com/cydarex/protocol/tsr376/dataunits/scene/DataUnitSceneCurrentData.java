/*
 * Packs a request for a scene's current data. After super.pack it appends the company id and scene
 * id through ParseUtils.uint64ToBytes, then the data item id through ParseUtils.uint32ToBytes.
 */
package com.cydarex.protocol.tsr376.dataunits.scene;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

/***
 * 功能简述：召测场景当前数据
 */

public class DataUnitSceneCurrentData extends DataUnit {

    private final long compId;
    private final long sceneId;
    private final int dataId;

    public DataUnitSceneCurrentData(long compId, long sceneId, int dataId) {
        // Point 1 with function 49 is fixed, so every instance carries the same PnFn and only the
        // body differs.
        super(new PnFn((short) 1, (short) 49));
        this.compId = compId;
        this.sceneId = sceneId;
        this.dataId = dataId;
    }

    @Override
    public byte[] pack() {
        super.pack();

        byte[] cid = ParseUtils.uint64ToBytes(compId);
        dataBuff.writeBytes(cid);
        byte[] sid = ParseUtils.uint64ToBytes(sceneId);
        dataBuff.writeBytes(sid);
        // dataId is an int passed to the 32-bit helper and written after both ids; the writes
        // follow this order.
        byte[] did = ParseUtils.uint32ToBytes(dataId);
        dataBuff.writeBytes(did);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);

    }

}
