/*
 * Control unit fn 2 for point pn, with no payload.
 */
package com.cydarex.protocol.tsr376.dataUnit.control;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

import java.util.Calendar;
import java.util.Date;

public class DataUnitControlTerminalTurnOn extends DataUnit {
    public DataUnitControlTerminalTurnOn(short pn) {
        super(new PnFn(pn, (short) 2));
    }

    @Override
    public byte[] pack() {
        super.pack();
        // After the clear nothing is readable, so pack returns an empty array. DataGroup then
        // writes no bytes for this unit but still sets bit 1 of DT1 for fn 2.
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
