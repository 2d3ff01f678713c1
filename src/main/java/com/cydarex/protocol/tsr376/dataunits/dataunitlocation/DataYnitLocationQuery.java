/*
 * Builds the payload for a location history query. The constructor sets the same PnFn identifier
 * as the upload unit. pack() runs the base pack, then appends the user id and the BCD start and
 * end times to the inherited dataBuff.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitlocation;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 查询位置信息
 */
public class DataYnitLocationQuery extends DataUnit {
    private static int pn = 2;
    private long userId;
    private Date startTime; // 开始时间
    private Date endTime; // 结束时间

    public DataYnitLocationQuery(long userId, Date startTime, Date endTime) {
        // Uses pn 2 and 25, the same pair as the location upload unit.
        super(new PnFn((short) pn, (short) 25));
        this.userId = userId;
        this.startTime = startTime;
        this.endTime=endTime;
    }

    @Override
    public byte[] pack() {
        super.pack();
        byte[] userIdBytes = ParseUtils.uint64ToBytes(userId);
        dataBuff.writeBytes(userIdBytes);
        Calendar c = Calendar.getInstance();
        c.setTime(startTime);
        Calendar d = Calendar.getInstance();
        d.setTime(endTime);
        // The month is shifted by one because Calendar counts January as 0, and each bound is read
        // from its own Calendar.
        byte[] startTime= ParseUtils.timeToBCD_A1(c.get(Calendar.YEAR),c.get(Calendar.MONTH)+1,
                c.get(Calendar.DAY_OF_MONTH),c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE),c.get(Calendar.SECOND));
        byte[] endTime= ParseUtils.timeToBCD_A1(d.get(Calendar.YEAR),d.get(Calendar.MONTH)+1,
                d.get(Calendar.DAY_OF_MONTH),d.get(Calendar.HOUR_OF_DAY),d.get(Calendar.MINUTE),d.get(Calendar.SECOND));
        dataBuff.writeBytes(startTime);
        dataBuff.writeBytes(endTime);
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }
}
