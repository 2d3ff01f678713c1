/*
 * Builds one group frame: a four-byte header of DA1, DA2, DT1 and DT2, then the packed bytes of
 * each added DataUnit. DA2 and DT2 come from the GroupID given at construction. DA1 and DT1 are
 * bitmasks that are filled in from the units' Pn and Fn when pack runs. Callers add units with
 * addDataUnit and then call pack; unpack reads nothing and returns 0.
 */
package com.cydarex.protocol.tsr376.dataunits;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 数据单元组，具备相同的 起点Pn和起点 Fn 的 数据单元，集合成同一个 组包
 */
public class DataGroup implements SEMProtocol {
    protected GroupID id;

    protected List<DataUnit> unitList = new ArrayList<>();

    protected byte DA1;
    protected byte DA2;
    protected byte DT1;
    protected byte DT2;

    protected ByteBuf dataBuf = Unpooled.buffer();

    public DataGroup(GroupID id) {
        this.id = id;
        this.DA2 = id.getDA2();
        this.DT2 = id.getDT2();
    }

    public void addDataUnit(DataUnit du) {
        unitList.add(du);
    }

    /**
     * 根据包内各个 DataUnit 单元的 Pn 和 Fn，计算出 DA1 和 DT1
     */
    protected void SetPnFn() {
        // Each unit sets one bit in each mask. Pn 10 sets bit (10-1)%8 = 1 of DA1 and Fn 57 sets
        // bit 0 of DT1. Pn 0 leaves DA1 untouched.
        int num = unitList.size();
        short Pn;
        short Fn;
        for (int i = 0; i < num; i++) {
            PnFn pnFn = unitList.get(i).getPfn();
            Pn = pnFn.getPn();
            Fn = pnFn.getFn();
            if (Pn > 0) DA1 |= (1 << ((Pn - 1) % 8));
            DT1 |= (1 << ((Fn - 1) % 8));
        }
    }

    @Override
    public byte[] pack() {
        dataBuf.clear();

        SetPnFn();

        dataBuf.writeByte(DA1);
        dataBuf.writeByte(DA2);
        dataBuf.writeByte(DT1);
        dataBuf.writeByte(DT2);

        // Units are written sorted by Pn, then Fn, through DataUnit.compareTo.
        unitList.sort(Comparator.naturalOrder());

        int num = unitList.size();
        for (int i = 0; i < num; i++) {
            byte[] data = unitList.get(i).pack();
            if (data != null) dataBuf.writeBytes(data);
        }
        return NettyByteBufUtil.readByteBufDataOnce(dataBuf);
    }

    @Override
    public int unpack(byte[] data) {
        return 0;
    }
}
