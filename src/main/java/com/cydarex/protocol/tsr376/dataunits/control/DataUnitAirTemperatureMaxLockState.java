/*
 * Packs a lock-state data unit under PnFn(pn, 0x72); pack() writes one enable flag byte, then the
 * bytes ParseUtils.strToByteA25 makes from the value string, and returns the buffered bytes.
 */
package com.cydarex.protocol.tsr376.dataunits.control;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 设置空调是否打开温度上限锁定状态
 */
public class DataUnitAirTemperatureMaxLockState extends DataUnit {

    private final boolean enable;
    private final String value;

    public DataUnitAirTemperatureMaxLockState(int pn, boolean enable, String value) {
        super(new PnFn((short) pn, (short) 0x72));
        this.enable = enable;
        this.value = value;
    }

    @Override
    public byte[] pack() {
        // The flag is 1 when enabled and 0 otherwise, and it has to precede the value bytes.
        dataBuff.writeByte(enable ? 1 : 0);
        dataBuff.writeBytes(ParseUtils.strToByteA25(value));
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }
}
