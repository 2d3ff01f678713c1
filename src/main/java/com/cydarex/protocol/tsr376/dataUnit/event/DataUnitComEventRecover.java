/*
 * Packs a fixed Pn 23, Fn 11 data unit after whatever super.pack() leaves in dataBuff. The payload
 * is a company id, the 16-bit value 9, an event id and a flag byte of 1, in that order.
 */
package com.cydarex.protocol.tsr376.dataUnit.event;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

public class DataUnitComEventRecover extends DataUnit {
    private final long compId;
    private final long eventId;
    public DataUnitComEventRecover(long compId, long eventId) {
        super(new PnFn((short) 23,(short) 11));
        this.compId = compId;
        this.eventId = eventId;
    }

    @Override
    public byte[] pack() {
        super.pack();
        byte[] b1 = ParseUtils.uint64ToBytes(compId);
        dataBuff.writeBytes(b1);
        // Written low byte first, this takes two bytes, 09 then 00, between the two ids.
        dataBuff.writeShortLE(9);
        b1 = ParseUtils.uint64ToBytes(eventId);
        dataBuff.writeBytes(b1);
        //消除标志，0 仅被消除相应事件不删离，1 被消除相应事件删离当前列表
        dataBuff.writeByte(1);
        byte[] bytes = new byte[dataBuff.readableBytes()];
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
