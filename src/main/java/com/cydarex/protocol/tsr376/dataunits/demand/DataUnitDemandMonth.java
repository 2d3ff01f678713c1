/*
 * Builds a monthly demand data unit whose point number comes from the device sequence in
 * DataGetInfo. pack appends only the year and month of the start time, encoded by
 * ParseUtils.timeToBCD_A21, to the inherited dataBuff.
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
 * 功能简述：月需量相关数据
 */

public class DataUnitDemandMonth extends DataUnit {
    protected DataGetInfo info;

    public DataUnitDemandMonth(DataGetInfo info, short pnFn) {
        super(new PnFn(info.getDev().getSequence(), pnFn));
        this.info = info;
    }

    @Override
    public byte[] pack() {
        super.pack();
        Calendar c = Calendar.getInstance();
        // The start time is read from info when pack runs rather than copied in the constructor,
        // so the encoded month follows the current value of info.getTimeStart().
        c.setTime(info.getTimeStart());
        // MONTH is zero-based, so the +1 turns 0 to 11 into 1 to 12.
        byte[] ts = ParseUtils.timeToBCD_A21(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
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
