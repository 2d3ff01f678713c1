/*
 * Control unit fn 88 for point pn whose bytes come entirely from the infrared state entity.
 */
package com.cydarex.protocol.tsr376.dataUnit.control;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.remote.entity.infrared2.Infrared2CompleteStateEntity;

import java.util.Calendar;
import java.util.Date;

public class DataUnitControlInfraredAir extends DataUnit {
    private final Infrared2CompleteStateEntity cmd;

    public DataUnitControlInfraredAir(int pn, Infrared2CompleteStateEntity cmd) {
        super(new PnFn((short) pn, (short) 88));
        this.cmd = cmd;
    }

    @Override
    public byte[] pack() {
        // Clears dataBuff, which this class never writes; the returned bytes are the entity's own
        // pack output.
        super.pack();
        return cmd.pack();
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
