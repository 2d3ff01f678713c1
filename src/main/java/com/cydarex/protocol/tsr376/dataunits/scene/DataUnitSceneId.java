/*
 * Packs a query for the scene ids under a company and scene, using point 1 and function 18. After
 * super.pack it appends the company id and then the scene id, each through
 * ParseUtils.uint64ToBytes.
 */
package com.cydarex.protocol.tsr376.dataunits.scene;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

/***
 * 功能简述：获得场景下所有的场景id
 */

public class DataUnitSceneId extends DataUnit {

    private final long compId;
    private final long sceneId;

    public DataUnitSceneId(long compId, long sceneId) {
        super(new PnFn((short) 1, (short) 18));
        this.compId = compId;
        this.sceneId = sceneId;
    }

    @Override
    public byte[] pack() {
        super.pack();

        // The company id must come before the scene id; the two longs are written back to back
        // with nothing between them.
        byte[] cid = ParseUtils.uint64ToBytes(compId);
        dataBuff.writeBytes(cid);
        byte[] sid = ParseUtils.uint64ToBytes(sceneId);
        dataBuff.writeBytes(sid);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);

    }

}
