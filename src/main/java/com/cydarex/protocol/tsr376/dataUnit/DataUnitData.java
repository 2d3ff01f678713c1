/*
 * Packs a data request unit whose pn is the device's sequence: the start time as five A15 time
 * fields, then one density byte and one count byte.
 */
package com.cydarex.protocol.tsr376.dataUnit;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

public class DataUnitData extends DataUnit {
    protected DataGetInfo info;

    public DataUnitData(DataGetInfo info, short fn) {
        super(new PnFn(info.getDev().getSequence(), fn));
        this.info = info;
    }

    @Override
    public byte[] pack() {
        // Clears dataBuff so bytes from an earlier pack are dropped.
        super.pack();
        //时间 密度 点数
        Calendar c = Calendar.getInstance();
        c.setTime(info.getTimeStart());
        // Calendar months count from 0, hence the +1: a start in March gives month 3.
        byte[] bs = ParseUtils.timeToBCD_A15(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE));
        dataBuff.writeBytes(bs);
        dataBuff.writeByte(info.getDensity());
        dataBuff.writeByte(info.getCount());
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
