/*
 * Base data unit: it holds a PnFn and a reusable buffer, and it orders units by their PnFn, Pn
 * first and then Fn. Its pack only clears the buffer and returns an empty array. Subclasses call
 * super.pack() first so the buffer is reset before they write their own fields.
 */
package com.cydarex.protocol.tsr376.dataunits;

import com.cydarex.protocol.tsr376.SEMProtocol;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 数据组中的一个 单元，比如 一个档案数据单元，一个模块变更数据单元
 */
public class DataUnit implements SEMProtocol, Comparable<DataUnit> {
    protected static final byte STR_END = 0x00;
    protected PnFn pfn;
    protected ByteBuf dataBuff = Unpooled.buffer();

    public DataUnit(PnFn pfn) {
        this.pfn = pfn;
    }
    public DataUnit() {

    }

    @Override
    public byte[] pack() {
        dataBuff.clear();
        return new byte[0];
    }

    public PnFn getPfn() {
        return pfn;
    }

    /**
     * 数据单元间的大小比较
     */
    @Override
    public int compareTo(DataUnit du) {
        return pfn.compareTo(du.getPfn());
    }

    @Override
    public int unpack(byte[] data) {
        return 0;
    }
}
