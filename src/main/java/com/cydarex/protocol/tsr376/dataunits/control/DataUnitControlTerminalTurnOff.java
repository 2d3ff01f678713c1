/*
 * Packs a shutdown command under PnFn(pn, 1): super.pack() runs, then a single zero byte is
 * appended and the buffered bytes are returned.
 */
package com.cydarex.protocol.tsr376.dataunits.control;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 终端关机
 */
public class DataUnitControlTerminalTurnOff extends DataUnit {

    public DataUnitControlTerminalTurnOff(short pn) {
        super(new PnFn(pn, (short) 1));
    }

    @Override
    public byte[] pack() {
        super.pack();
        // This zero byte is the whole payload for the command; the turn-on unit appends nothing.
        dataBuff.writeByte(0);
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }

    public static void main(String[] args) {
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        System.out.println(instance);
    }
}
