/*
 * Packs a query for a scene's configured points, using point 14 and function 18. The body is the
 * company id and then the scene id, each through ParseUtils.uint64ToBytes, laid out like the scene
 * id query.
 */
package com.cydarex.protocol.tsr376.dataunits.scene;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

/***
 * 功能简述：查询场景配置点信息
 */

public class DataUnitScenePowerPoint extends DataUnit {

    private long compId;
    private long sceneId;

    public DataUnitScenePowerPoint(long compId, long sceneId) {
        super(new PnFn((short) 14, (short) 18));
        this.compId = compId;
        this.sceneId = sceneId;
    }

    @Override
    public byte[] pack() {
        super.pack();

        byte[] cid = ParseUtils.uint64ToBytes(compId);
        dataBuff.writeBytes(cid);
        byte[] sid = ParseUtils.uint64ToBytes(sceneId);
        dataBuff.writeBytes(sid);

        // Returns what NettyByteBufUtil.readByteBufDataOnce reads from dataBuff once both ids are
        // written.
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);

    }

}
