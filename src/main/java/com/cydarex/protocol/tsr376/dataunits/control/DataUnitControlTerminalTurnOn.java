/*
 * Packs a power-on command under PnFn(pn, 2); unlike the shutdown unit it appends no payload byte
 * and returns whatever dataBuff holds after super.pack().
 */
package com.cydarex.protocol.tsr376.dataunits.control;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 终端开机
 */
public class DataUnitControlTerminalTurnOn extends DataUnit {

    /**
     * pn is already a short here, so no narrowing cast happens, unlike the int-based units.
     */
    public DataUnitControlTerminalTurnOn(short pn) {
        super(new PnFn(pn, (short) 2));
    }

    @Override
    public byte[] pack() {
        super.pack();
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }

    public static void main(String[] args) {
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        System.out.println(instance);
    }
}
