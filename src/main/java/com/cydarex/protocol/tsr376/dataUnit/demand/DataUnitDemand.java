/*
 * Builds a query data unit whose Pn is the device sequence from a DataGetInfo. Its payload is one
 * date, as year, month and day encoded by ParseUtils.timeToBCD_A20, written after whatever
 * super.pack() leaves in dataBuff.
 */
package com.cydarex.protocol.tsr376.dataUnit.demand;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日冻结
 */
public class DataUnitDemand extends DataUnit {

    protected DataGetInfo info;
    protected Date timeStart;
    public DataUnitDemand(DataGetInfo info, short fn) {
        super(new PnFn(info.getDev().getSequence(),fn));
        this.info = info;
        // Copied so that changing the Date held by info after construction does not change the day
        // that pack() writes.
        this.timeStart = new Date(info.getTimeStart().getTime());
    }

    @Override
    public  byte[] pack(){
        super.pack();
        Calendar c = Calendar.getInstance();
        c.setTime(timeStart);
        byte[] bytes =  ParseUtils.timeToBCD_A20(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH));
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
