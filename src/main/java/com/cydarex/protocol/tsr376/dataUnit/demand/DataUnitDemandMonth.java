/*
 * Builds a query data unit keyed by the device sequence whose payload is a year and month, encoded
 * by ParseUtils.timeToBCD_A21 and written after whatever super.pack() leaves in dataBuff.
 */
package com.cydarex.protocol.tsr376.dataUnit.demand;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 月冻结
 */
public class DataUnitDemandMonth extends DataUnit {

    protected DataGetInfo info;

    public DataUnitDemandMonth(DataGetInfo info, short fn) {
        super(new PnFn(info.getDev().getSequence(),fn));
        this.info = info;
    }

    @Override
    public  byte[] pack(){
        super.pack();
        Calendar c = Calendar.getInstance();
        // The start time is read from info at pack time, so changes made to it after construction
        // are picked up. The day and the time of day are dropped.
        c.setTime(info.getTimeStart());
        byte[] bytes =  ParseUtils.timeToBCD_A21(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH)+1);
        dataBuff.writeBytes(bytes);
        bytes = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bytes);
        return bytes;
    }


    public static void main(String[] args) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        System.out.println(c);
    }

}
