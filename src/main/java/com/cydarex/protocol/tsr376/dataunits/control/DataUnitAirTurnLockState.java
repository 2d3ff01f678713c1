/*
 * Packs a lock-state data unit under PnFn(pn, 0x71) as two bytes, an enable flag followed by a
 * state byte.
 */
package com.cydarex.protocol.tsr376.dataunits.control;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;

/**
 * 设置空调是否打开锁定状态
 */
public class DataUnitAirTurnLockState extends DataUnit {

    private final boolean enable;
    private final int state;

    public DataUnitAirTurnLockState(int pn, boolean enable, int state) {
        super(new PnFn((short) pn, (short) 0x71));
        this.enable = enable;
        this.state = state;
    }

    @Override
    public byte[] pack() {
        dataBuff.writeByte(enable ? 1 : 0);
        // Netty's writeByte keeps only the low 8 bits of the int, so a state of 257 goes out as 1.
        dataBuff.writeByte(state);
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }
}
