/*
 * Packs a switch-control data unit under PnFn(pn, 0x54): super.pack() runs first, then the command
 * is written as the two bytes ParseUtils.wordToBytes gives, and the buffer contents are returned.
 */
package com.cydarex.protocol.tsr376.dataunits.control;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 开关量控制
 */
public class DataUnitControlAir extends DataUnit {

    private final int cmd;

    public DataUnitControlAir(int pn, int cmd) {
        super(new PnFn((short) pn, (short) 0x54));
        this.cmd = cmd;
    }

    @Override
    public byte[] pack() {
        super.pack();
        // The short cast keeps only the low 16 bits, so a cmd of 0x12345 is sent as 0x2345.
        byte[] cmdBytes = ParseUtils.wordToBytes((short) cmd);
        dataBuff.writeBytes(cmdBytes);
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }

    public static void main(String[] args) {
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        System.out.println(instance);
    }
}
