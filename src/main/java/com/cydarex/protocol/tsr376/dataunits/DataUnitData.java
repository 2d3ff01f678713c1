/*
 * Packs a data request whose Pn is the device's sequence and whose Fn is given by the caller. The
 * body is the start time in the A15 BCD form from ParseUtils, then one byte of density and one
 * byte of count, all taken from the DataGetInfo.
 */
package com.cydarex.protocol.tsr376.dataunits;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 请求二级数据时，请求的数据 单元对象
 */
public class DataUnitData extends DataUnit {
    protected DataGetInfo info;

    public DataUnitData(DataGetInfo info, short fn) {
        super(new PnFn(info.getDev().getSequence(), fn));
        this.info = info;
    }

    @Override
    public byte[] pack() {
        super.pack();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(info.getTimeStart());

        // Calendar months start at 0, so one is added to pass January as 1.
        byte[] tan = ParseUtils.timeToBCD_A15(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
        );

        dataBuff.writeBytes(tan);
        dataBuff.writeByte(info.getDensity());
        dataBuff.writeByte(info.getCount());
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }

    public static void main(String[] args) {
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        System.out.println(instance);
    }
}
