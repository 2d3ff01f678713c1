/*
 * Builds a track-query data unit with the same PnFn pair (pn 2, fn 25) as the location report.
 * pack() calls the superclass pack(), appends the uint64 user id, then appends the start and end
 * times as A1 BCD timestamps with months shifted to one-based. It returns all readable bytes of
 * the inherited dataBuff.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitlocation;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/**
 *- 查询终端轨迹数据
 *
 */
public class DataYnitLocationQuery extends DataUnit {
    private static int pn = 2;
    private long userId;
    private Date startTime;
    private Date endTime;
    public DataYnitLocationQuery(long userId,Date startTime,Date endTime){
        super(new PnFn((short) pn, (short) 25));
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    @Override
    public byte[] pack(){
        super.pack();
        byte[] userIdByte = ParseUtils.uint64ToBytes(this.userId);
        dataBuff.writeBytes(userIdByte);
        // Both dates are read in the default time zone; a null start or end date makes setTime
        // throw.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startTime);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endTime);

        // These byte-array locals shadow the Date fields of the same names, which is why both
        // calendars are filled above before the names are reused.
        byte[] startTime = ParseUtils.timeToBCD_A1(startCal.get(Calendar.YEAR),startCal.get(Calendar.MONTH)+1,startCal.get(Calendar.DAY_OF_MONTH)
                                ,startCal.get(Calendar.HOUR_OF_DAY),startCal.get(Calendar.MINUTE),startCal.get(Calendar.SECOND));

        byte[] endTime = ParseUtils.timeToBCD_A1(endCal.get(Calendar.YEAR),endCal.get(Calendar.MONTH)+1,endCal.get(Calendar.DAY_OF_MONTH)
                ,endCal.get(Calendar.HOUR_OF_DAY),endCal.get(Calendar.MINUTE),endCal.get(Calendar.SECOND));
        // Start is written before end, so the receiver reads the range in that order.
        dataBuff.writeBytes(startTime);
        dataBuff.writeBytes(endTime);
        byte[] dataUnitBuff = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(dataUnitBuff);
        return dataUnitBuff;
    }
}
