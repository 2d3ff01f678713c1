/*
 * Packs a request for a list of devices with fixed Pn 2 and Fn 47, so its group is DA2 1, DT2 5.
 * The body is the device count as a two-byte word, then each device id through uint64ToBytes in
 * list order.
 */
package com.cydarex.protocol.tsr376.dataunits.afn12data;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.List;

/**
 * 请求  报警、不平衡度
 */
public class DataUnitF47 extends DataUnit {
    private final List<Long> deviceIds;

    public DataUnitF47(List<Long> deviceIds) {
        super(new PnFn((short) 2, (short) 47));
        this.deviceIds = deviceIds;
    }

    @Override
    public byte[] pack() {
        super.pack();

        byte[] maxAmount = ParseUtils.wordToBytes((short) deviceIds.size());
        dataBuff.writeBytes(maxAmount);
        deviceIds.forEach(id -> dataBuff.writeBytes(ParseUtils.uint64ToBytes(id)));

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }
}
