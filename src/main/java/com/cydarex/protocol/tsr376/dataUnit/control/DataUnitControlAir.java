/*
 * Packs control unit fn 84 for point pn as a single word holding cmd.
 */
package com.cydarex.protocol.tsr376.dataUnit.control;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

public class DataUnitControlAir extends DataUnit {
    private final int cmd;

    public DataUnitControlAir(int pn, int cmd) {
        super(new PnFn((short) pn, (short) 84));
        this.cmd = cmd;
    }

    @Override
    public byte[] pack() {
        super.pack();
        // The cast keeps the low 16 bits of cmd, so 70000 is sent as 4464.
        byte[] bs = ParseUtils.wordToBytes((short) cmd);
        dataBuff.writeBytes(bs);
        bs = new byte[dataBuff.readableBytes()];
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
