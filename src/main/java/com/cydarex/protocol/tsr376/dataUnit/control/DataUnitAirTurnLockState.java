/*
 * Packs control unit fn 113 for point pn as two bytes: enable as 1 or 0, then state.
 */
package com.cydarex.protocol.tsr376.dataUnit.control;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitAirTurnLockState extends DataUnit {
    private final boolean enable;
    private final int state;

    public DataUnitAirTurnLockState(int pn, boolean enable, int state) {
        super(new PnFn((short) pn, (short) 113));
        this.enable = enable;
        this.state = state;
    }

    @Override
    public byte[] pack() {
        dataBuff.writeByte(enable ? 1 : 0);
        // Only the low 8 bits of state are written, so 257 is sent as 1.
        dataBuff.writeByte(state);
        byte[] bs = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bs);
        return bs;
    }

}
