/*
 * Data unit whose payload is a single byte, the low 8 bits of the type given to the constructor.
 */
package com.cydarex.protocol.capdog.dataUnit.afn04;

import com.cydarex.protocol.capdog.dataUnit.DataUnit;
import com.cydarex.uitils.netty.NettyByteBufUtil;

public class KrControlDataUnit extends DataUnit {
    private int type;

    public KrControlDataUnit(int fn, int type) {
        super(fn);
        this.type = type;
    }

    @Override
    public byte[] pack() {
        // Clears dataBuff so that each pack yields just this one byte.
        super.pack();
        dataBuff.writeByte(type);
        byte[] packData = NettyByteBufUtil.readByteBufDataOnce(dataBuff);
        return packData;
    }
}
