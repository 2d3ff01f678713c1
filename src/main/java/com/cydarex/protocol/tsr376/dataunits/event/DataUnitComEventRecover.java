/*
 * Packs a complaint-event resolve command with fixed point and function numbers. After super.pack
 * it writes the company id, a little-endian short 9, the event id and a final byte 1, in that
 * order.
 */
package com.cydarex.protocol.tsr376.dataunits.event;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/***
 * 功能简述：负责发送投诉事件解决指令
 */

public class DataUnitComEventRecover extends DataUnit {

    private final long compId;
    private final long eventId;

    public DataUnitComEventRecover(long compId, long eventId) {
        super(new PnFn((short)23, (short)11));
        this.compId = compId;
        this.eventId = eventId;
    }

    @Override
    public byte[] pack() {
        super.pack();

        byte[] id = ParseUtils.uint64ToBytes(compId);
        dataBuff.writeBytes(id);
        // Netty's writeShortLE writes the constant 9 low byte first, between the two ids; the
        // order of these writes is the wire order.
        dataBuff.writeShortLE(9);
        byte[] eventId = ParseUtils.uint64ToBytes(this.eventId);
        dataBuff.writeBytes(eventId);
        // The constant byte 1 is always written last and ends the body.
        dataBuff.writeByte(1);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }

    public static void main(String[] args) {
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        System.out.println(c);
    }
}
