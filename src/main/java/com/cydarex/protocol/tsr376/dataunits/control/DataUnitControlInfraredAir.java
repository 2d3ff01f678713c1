/*
 * Wraps an Infrared2CompleteStateEntity as a data unit under PnFn(pn, 0x58); the bytes returned
 * are exactly those of the entity's own pack().
 */
package com.cydarex.protocol.tsr376.dataunits.control;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.remote.entity.infrared2.Infrared2CompleteStateEntity;

import java.util.Calendar;
import java.util.Date;

/**
 * 开关量控制
 */
public class DataUnitControlInfraredAir extends DataUnit {

    private final Infrared2CompleteStateEntity cmd;

    public DataUnitControlInfraredAir(int pn, Infrared2CompleteStateEntity cmd) {
        super(new PnFn((short) pn, (short) 0x58));
        this.cmd = cmd;
    }

    @Override
    public byte[] pack() {
        super.pack();
        // Nothing is written to dataBuff here, so the entity alone decides the payload, and cmd
        // must not be null.
        return cmd.pack();
    }

    public static void main(String[] args) {
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        System.out.println(instance);
    }
}
