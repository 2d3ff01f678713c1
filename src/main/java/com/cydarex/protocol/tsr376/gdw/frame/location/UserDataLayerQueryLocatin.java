/*
 * Builds an AFN 0x12 request, with TpV set to 1, for a user's location history between startTime
 * and endTime. pack wraps the three stored values in one DataYnitLocationQuery unit and then
 * defers to the inherited serialization.
 */
package com.cydarex.protocol.tsr376.gdw.frame.location;

import com.cydarex.protocol.tsr376.dataunits.dataunitlocation.DataYnitLocationQuery;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

import java.util.Date;

/**
 *
 * 查询历史定位数据的请求
 *
 */

public class UserDataLayerQueryLocatin extends UserDataLayer {

    private long userId;
    private Date startTime;
    private Date endTime;

    public UserDataLayerQueryLocatin(long userId, Date startTime, Date endTime) {
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
        AFN = 0x12;
        FIR = 1;
        FIN = 1;
        TpV = 1;
        CON = 1;
    }

    @Override
    public byte[] pack() {
        DataYnitLocationQuery dataUnit = new DataYnitLocationQuery(userId, startTime, endTime);
        addDataUnit(dataUnit);
        return super.pack();
    }
}
