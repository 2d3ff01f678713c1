/*
 * Packs a request for a payment order for one device, with fixed point and function numbers. After
 * super.pack, the body is only the device id converted by ParseUtils.uint64ToBytes.
 */
package com.cydarex.protocol.tsr376.dataunits.pay;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 功 能:商用终端发送申请繳費定單指令
 */

public class DataUnitUpApplyPayOder extends DataUnit {

    private final Device device;

    public DataUnitUpApplyPayOder(Device device) {
        super(new PnFn((short) 1, (short) 43));
        this.device = device;
    }

    @Override
    public byte[] pack() {

        super.pack();

        // The device is held by reference, so the id sent is the value getId returns when pack
        // runs.
        byte[] parid = ParseUtils.uint64ToBytes(device.getId());
        dataBuff.writeBytes(parid);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);

    }
}
