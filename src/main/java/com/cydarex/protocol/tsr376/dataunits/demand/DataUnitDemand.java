/*
 * Builds a daily demand data unit. The point number comes from the device sequence in a
 * DataGetInfo. pack appends the start day, encoded by ParseUtils.timeToBCD_A20, to dataBuff after
 * super.pack runs.
 */
package com.cydarex.protocol.tsr376.dataunits.demand;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/***
 * 功能简述：需量相关数据
 */

public class DataUnitDemand extends DataUnit {
    protected DataGetInfo info;
    protected Date timeStart;

    public DataUnitDemand(DataGetInfo info, short pnFn) {
        super(new PnFn(info.getDev().getSequence(), pnFn));
        this.info = info;
        // The start time is copied into a new Date, so later changes to the Date held by info do
        // not change what pack encodes.
        this.timeStart = new Date(info.getTimeStart().getTime());
    }

    @Override
    public byte[] pack() {
        super.pack();
        Calendar c = Calendar.getInstance();
        c.setTime(this.timeStart);
        // Calendar.MONTH counts from 0, hence the +1. Only year, month and day are encoded, and
        // any time of day is dropped.
        byte[] ts = ParseUtils.timeToBCD_A20(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        dataBuff.writeBytes(ts);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }

    public static void main(String[] args) {
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        System.out.println(c);
    }
}
