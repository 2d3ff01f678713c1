/*
 * Base data unit identified by an fn number; units sort by fn. A subclass such as
 * KrControlDataUnit calls super.pack to clear dataBuff, then writes its own payload.
 */
package com.cydarex.protocol.capdog.dataUnit;

import com.cydarex.protocol.capdog.CapDogProtocol;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnit implements CapDogProtocol, Comparable<DataUnit> {
    protected ByteBuf dataBuff;
    protected int fn;

    public DataUnit() {
        dataBuff = Unpooled.buffer();
    }

    public DataUnit(int fn) {
        dataBuff = Unpooled.buffer();
        this.fn = fn;
    }

    @Override
    public byte[] pack() {
        dataBuff.clear();

        // The base unit has no payload, so DataGroup and UserDataLayer write nothing for it.
        return null;
    }

    /**
     * 获取pfn方便排序
     */
    public int getPfn() {
        return fn;
    }

    @Override
    public int compareTo(DataUnit dataUnit) {
        // Subtraction orders units by ascending fn: fn 3 against fn 5 gives -2.
        return fn - dataUnit.getPfn();
    }

    public int getFn() {
        return fn;
    }

    public void setFn(int fn) {
        this.fn = fn;
    }

    @Override
    public int unpack(byte[] buf) {
        return 0;
    }
}
