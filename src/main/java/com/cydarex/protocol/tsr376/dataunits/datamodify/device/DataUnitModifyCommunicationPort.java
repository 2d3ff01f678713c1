/*
 * Packs a measurement point port byte under PnFn(77, 16); the caller must compose the bit fields,
 * since pack() only truncates the int to one byte.
 */
package com.cydarex.protocol.tsr376.dataunits.datamodify.device;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 修改测量点端口号(当Bit0 值为0，表示通信口1;值为1,表示通信口2;值为2，表示通信口3;Bit5~ Bit7 表示模块序号，Bit5=0表示本地通信口，Bit5=1表示无线通信口。无线通信口的端口号Bit6~ Bit7 固定为0)
 */
public class DataUnitModifyCommunicationPort extends DataUnit {

    private int value;

    public DataUnitModifyCommunicationPort(int value) {
        super(new PnFn((short) 77, (short) 16));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        // The mask keeps the low 8 bits, so 0x121 is sent as 0x21.
        return new byte[]{(byte) (value & 0xFF)};
    }
}
