/*
 * Packs an archive-modification group. It writes the same four-byte DA/DT header as DataGroup,
 * then belongId and the owner id through uint64ToBytes. After those come a two-byte total length
 * and the concatenated bytes of the units, sorted by Pn and then Fn.
 */
package com.cydarex.protocol.tsr376.dataunits;

import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 档案修改 信息组 单元，适用所有的 档案修改数据单元
 */
public class DataGroupArchiveModify extends DataGroup {
    private final long id;//用户档案标识
    private final long belongId;//用户附属标识

    public DataGroupArchiveModify(GroupID id, long ownerId, long belongId) {
        super(id);
        this.id = ownerId;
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

        // The attached id is written before the owner id, which is the reverse of the
        // constructor's parameter order.
        dataBuf.writeBytes(ParseUtils.uint64ToBytes(belongId));
        dataBuf.writeBytes(ParseUtils.uint64ToBytes(id));

        // Units are packed into a side buffer first because their total length has to be written
        // ahead of them.
        ByteBuf changeUnitsBuf = Unpooled.buffer();
        int num = unitList.size();
        short dataUnitLength = 0;//修改数据单元长度
        for (int i = 0; i < num; i++) {
            byte[] itemData = unitList.get(i).pack();
            if (itemData != null) {
                dataUnitLength += itemData.length;
                changeUnitsBuf.writeBytes(itemData);
            }
        }

        dataBuf.writeBytes(ParseUtils.wordToBytes(dataUnitLength));
        dataBuf.writeBytes(changeUnitsBuf);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuf);
    }
}
