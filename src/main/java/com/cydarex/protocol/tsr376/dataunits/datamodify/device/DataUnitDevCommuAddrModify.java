/*
 * Packs a measurement point's new communication address under the fixed PnFn(13, 16) and returns
 * ParseUtils.bcdDataToByteA12(address) as the whole payload.
 */
package com.cydarex.protocol.tsr376.dataunits.datamodify.device;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Pn=Pn,Fn=F13
 * 修改测量点通信地址(BCD码,6字节,数据形式 XXXXXXXXXXXX,超过12位，截取右12个数)
 */
public class DataUnitDevCommuAddrModify extends DataUnit {

    private final String address;

    /**
     * Unlike the control units, this takes no pn, so this class does not choose the point.
     */
    public DataUnitDevCommuAddrModify(String address) {
        super(new PnFn((short) 13, (short) 16));
        this.address = address;
    }

    @Override
    public byte[] pack() {
        return ParseUtils.bcdDataToByteA12(address);
    }
}
