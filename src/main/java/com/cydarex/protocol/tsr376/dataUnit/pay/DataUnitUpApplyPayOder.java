/*
 * Packs a fixed Pn 1, Fn 43 data unit whose only payload is the device id as a uint64, written
 * after whatever super.pack() leaves in dataBuff.
 */
package com.cydarex.protocol.tsr376.dataUnit.pay;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

public class DataUnitUpApplyPayOder extends DataUnit {
    private final Device device;
    public DataUnitUpApplyPayOder(Device device) {
        super(new PnFn((short) 1,(short) 43));
        this.device = device;
    }

    @Override
    public byte[] pack() {
        super.pack();
        // A null device shows up only here, at pack time, not in the constructor.
        byte[] b1 = ParseUtils.uint64ToBytes(device.getId());
        dataBuff.writeBytes(b1);
        byte[] bytes = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bytes);
        return bytes;
    }

}
