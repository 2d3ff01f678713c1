/*
 * Packs a daily-history request with Fn 74 and a Pn chosen by the caller. Fn 74 gives DT2 9, the
 * same group as Fn 75 for an equal Pn. The body is the device count word, each id through
 * uint64ToBytes, the start time in A20 form and a one-byte day count.
 */
package com.cydarex.protocol.tsr376.dataunits.afn12data;

import com.cydarex.kingapputils.utils.date.LocalDateUtils;
import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 三相智能物联表 日历史载曲线 74
 */
public class DataUnitSystemHistoryF74 extends DataUnit {
    private final List<Long> deviceIds;
    private LocalDateTime startTime;
    private LocalDateTime endTime;

    public DataUnitSystemHistoryF74(int pn, List<Long> deviceIds, LocalDateTime startTime, LocalDateTime endTime) {
        super(new PnFn((short) pn, (short) 74));

        this.deviceIds = deviceIds;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public byte[] pack() {
        super.pack();

        byte[] maxAmount = ParseUtils.wordToBytes((short) deviceIds.size());
        dataBuff.writeBytes(maxAmount);
        deviceIds.forEach(id -> dataBuff.writeBytes(ParseUtils.uint64ToBytes(id)));
        dataBuff.writeBytes(ParseUtils.dateToByteA20(startTime));

        // Times are reduced to dates before counting, and one is added to the betweenDays result.
        // writeByte keeps only the low eight bits.
        dataBuff.writeByte((int) LocalDateUtils.betweenDays(startTime.toLocalDate(), endTime.toLocalDate()) + 1);
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }
}
