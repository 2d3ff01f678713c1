/*
 * Control unit fn 1 for point pn whose payload is a single zero byte; in a DataGroup, fn 1 sets
 * bit 0 of DT1.
 */
package com.cydarex.protocol.tsr376.dataUnit.control;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

import java.util.Calendar;
import java.util.Date;

public class DataUnitControlTerminalTurnOff extends DataUnit {
    public DataUnitControlTerminalTurnOff(short pn) {
        super(new PnFn(pn, (short) 1));
    }

    @Override
    public byte[] pack() {
        super.pack();
        dataBuff.writeByte(0);
        byte[] bs = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bs);
        return bs;
    }

    /**
     * Prints the current time as a Calendar to standard output; pack does not use it.
     */
    public static void main(String[] args) {
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        System.out.println(c);
    }
}
