/*
 * Packs a monthly-history request with Fn 75 and a Pn chosen by the caller, in group DT2 9 with
 * DT1 bit 2. The body is the device count word, each id through uint64ToBytes, the start time in
 * A21 form and a one-byte month count.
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
 * 三相智能物联表 月历史数据 75
 */
public class DataUnitSystemHistoryF75 extends DataUnit {
    private final List<Long> deviceIds;
    private LocalDateTime startTime;
    private LocalDateTime endTime;

    public DataUnitSystemHistoryF75(int pn, List<Long> deviceIds, LocalDateTime startTime, LocalDateTime endTime) {
        super(new PnFn((short) pn, (short) 75));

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
        dataBuff.writeBytes(ParseUtils.dateToByteA21(startTime));

        // Both dates are moved to the first of their month before betweenMonths, so any two dates
        // in the same pair of months give the same count; one is added to the result.
        dataBuff.writeByte((int) LocalDateUtils.betweenMonths(
                LocalDateUtils.startOfMonth(startTime.toLocalDate()),
                LocalDateUtils.startOfMonth(endTime.toLocalDate())) + 1);
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }
}
