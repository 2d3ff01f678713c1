/*
 * Packs a rate code as one byte under PnFn(11, 16); the caller passes the code index rather than a
 * bit rate, so 6 is sent for 9600 bit/s.
 */
package com.cydarex.protocol.tsr376.dataunits.datamodify.device;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 修改测量点通信速率编码(0:300bit/s;1:600bit/s;2:1200bit/s;3:2400bit/s;4:4800bit/s;5:7200bit/s;6:9600bit/s;7:19200bit/s;8:28800bit/s;9:38400bit/s;10:57600bit/s;11:115200bit/s)
 */
public class DataUnitModifyCommunicationRate extends DataUnit {

    private final int rate;

    public DataUnitModifyCommunicationRate(int rate) {
        super(new PnFn((short) 11, (short) 16));
        this.rate = rate;
    }

    @Override
    public byte[] pack() {
        // The mask keeps only the low 8 bits, so a raw rate such as 9600 (0x2580) would go out as
        // 0x80.
        return new byte[]{(byte) (rate & 0xff)};
    }
}
