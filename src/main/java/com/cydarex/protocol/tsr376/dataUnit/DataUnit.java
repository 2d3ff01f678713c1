/*
 * Base for one data unit keyed by a PnFn. Subclasses call super.pack() to clear dataBuff, then
 * write their bytes and drain the buffer into an array.
 */
package com.cydarex.protocol.tsr376.dataUnit;

import com.cydarex.protocol.tsr376.SEMProtocol;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnit implements SEMProtocol, Comparable<DataUnit> {
    protected static final byte STR_END = 0;
    protected PnFn pfn;
    protected ByteBuf dataBuff = Unpooled.buffer();

    public DataUnit() {
    }

    public DataUnit(PnFn pfn) {
        this.pfn = pfn;
    }

    @Override
    public byte[] pack() {
        // Clears the buffer; the null return tells DataGroup to add no bytes.
        dataBuff.clear();
        return null;
    }

    public PnFn getPfn() {
        return pfn;
    }

    @Override
    public int compareTo(DataUnit o) {
        // Units sort by their PnFn ordering, and pfn must be non-null on both sides.
        return pfn.compareTo(o.getPfn());
    }

    @Override
    public int unpack(byte[] bytes) {
        return 0;
    }
}
