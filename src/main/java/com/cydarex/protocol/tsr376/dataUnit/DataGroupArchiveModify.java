/*
 * Packs the same four header bytes as DataGroup, then belongId and id as 64-bit values, then a
 * word giving the total length of the unit bytes, then those bytes.
 */
package com.cydarex.protocol.tsr376.dataUnit;

import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataGroupArchiveModify extends DataGroup {
    /**
     * Within this class, id names this long, which hides the inherited GroupID field.
     */
    private final long id;
    private final long belongId;

    public DataGroupArchiveModify(GroupID id, long id1, long belongId) {
        super(id);
        this.id = id1;
        this.belongId = belongId;
    }

    @Override
    public byte[] pack() {

        dataBuf.clear();

        SetPnFn();

        dataBuf.writeByte(DA1);
        dataBuf.writeByte(DA2);
        dataBuf.writeByte(DT1);
        dataBuf.writeByte(DT2);

        unitList.sort(DataUnit::compareTo);

        dataBuf.writeBytes(ParseUtils.uint64ToBytes(belongId));
        dataBuf.writeBytes(ParseUtils.uint64ToBytes(id));
        // Holds the sum of the unit byte lengths; units of 3 and 5 bytes give 8.
        short slen = 0;
        // Units are packed into a side buffer first so the length word can be written ahead of
        // their bytes.
        ByteBuf bbuf = Unpooled.buffer();
        int size = unitList.size();
        for (int i = 0; i < size; i++) {
            byte[] bs = unitList.get(i).pack();
            if (bs != null) {
                slen += bs.length;
                bbuf.writeBytes(bs);
            }
        }
        dataBuf.writeBytes(ParseUtils.wordToBytes(slen));
        dataBuf.writeBytes(bbuf);
        byte[] bs = new byte[dataBuf.readableBytes()];
        dataBuf.readBytes(bs);
        return bs;
    }
}
