/*
 * Packs a history-curve request with Fn 69 and a Pn chosen by the caller; Fn 69 gives DT2 8 and
 * bit 4 of DT1. The body is the device count word, each id through uint64ToBytes, then the time
 * block that dataToTimeTdc builds.
 */
package com.cydarex.protocol.tsr376.dataunits.afn12data;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 三相智能物联表 历史负载曲线 69
 */
public class DataUnitSystemHistoryCurveF69 extends DataUnit {
    private final List<Long> deviceIds;
    private LocalDateTime startTime;
    private LocalDateTime endTime;
    private int interval;

    public DataUnitSystemHistoryCurveF69(int pn, List<Long> deviceIds, int count, LocalDateTime startTime, LocalDateTime endTime) {
        super(new PnFn((short) pn, (short) 69));

        this.deviceIds = deviceIds;
        this.startTime = startTime;
        this.endTime = endTime;
        // The constructor's count argument is stored in interval and passed as the third argument
        // of dataToTimeTdc, after the start and end times.
        this.interval = count;
    }

    @Override
    public byte[] pack() {
        super.pack();

        byte[] maxAmount = ParseUtils.wordToBytes((short) deviceIds.size());
        dataBuff.writeBytes(maxAmount);
        deviceIds.forEach(id -> dataBuff.writeBytes(ParseUtils.uint64ToBytes(id)));
        dataBuff.writeBytes(ParseUtils.dataToTimeTdc(startTime, endTime, interval));

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }
}
