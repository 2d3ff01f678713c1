/*
 * Builds one data group frame: four header bytes (DA1, DA2, DT1, DT2) followed by the packed bytes
 * of each added unit. DA2 and DT2 come from the GroupID given at construction. DA1 and DT1 are
 * filled from the units' PnFn values when pack runs. Units are added with addDataUnit before pack,
 * which sorts them in place and reuses one buffer.
 */
package com.cydarex.protocol.tsr376.dataUnit;

import com.cydarex.protocol.tsr376.SEMProtocol;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DataGroup implements SEMProtocol {
    protected List<DataUnit> unitList = new ArrayList<>();
    protected ByteBuf dataBuf = Unpooled.buffer();
    protected GroupID id;
    protected byte DA1;
    protected byte DA2;
    protected byte DT1;
    protected byte DT2;

    public DataGroup(GroupID id) {
        this.id = id;
        DA2 = this.id.getDA2();
        DT2 = this.id.getDT2();
    }

    public void addDataUnit(DataUnit unit) {
        unitList.add(unit);
    }

    /**
     * For each unit, a pn above 0 sets bit (pn-1)%8 of DA1, and fn sets bit (fn-1)%8 of DT1; pn 10
     * sets 0x02 and fn 84 sets 0x08. Bits are ORed into the current values, so bits set by earlier
     * calls stay set.
     */
    protected void SetPnFn() {
        int size = unitList.size();
        for (int i = 0; i < size; i++) {
            PnFn pfn = unitList.get(i).getPfn();
            int pn = pfn.getPn();
            int fn = pfn.getFn();
            // A pn of 0 leaves DA1 untouched.
            if (pn > 0) {
                // DA1
                DA1 = (byte) (DA1 | (1 << ((pn - 1) % 8)));
            }
            // DT1
            DT1 = (byte) (DT1 | (1 << ((fn - 1) % 8)));
        }
    }

    @Override
    public byte[] pack() {

        // Resets the read and write indexes so the buffer holds only this call's output.
        dataBuf.clear();

        SetPnFn();

        dataBuf.writeByte(DA1);
        dataBuf.writeByte(DA2);
        dataBuf.writeByte(DT1);
        dataBuf.writeByte(DT2);

        // Sorting uses DataUnit.compareTo, which orders by PnFn, and it reorders the stored list
        // itself.
        unitList.sort(Comparator.naturalOrder());

        int size = unitList.size();
        for (int i = 0; i < size; i++) {
            byte[] bs = unitList.get(i).pack();
            // A unit whose pack returns null, such as the base DataUnit, adds no bytes.
            if (bs != null) {
                dataBuf.writeBytes(bs);
            }
        }
        byte[] bs = new byte[dataBuf.readableBytes()];
        dataBuf.readBytes(bs);
        return bs;
    }

    @Override
    public int unpack(byte[] bytes) {
        return 0;
    }
}
