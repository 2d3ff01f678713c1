/*
 * Packs a new communication address as a data unit on PnFn(17, 16); pack() does not use dataBuff
 * and returns the bytes ParseUtils.bcdDataToByteA12 makes from the string.
 */
package com.cydarex.protocol.tsr376.dataunits.datamodify.device;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Pn=P0，Fn=F17,修改集中器通信地址(BCD码,6字节,数据形式 XXXXXXXXXXXX,超过12位，截取右12个数)
 */
public class DataUnitCollectorCommunicationAddressModify extends DataUnit {

    private final String value;

    public DataUnitCollectorCommunicationAddressModify(String value) {
        // There is no pn argument, so every instance uses the same fixed PnFn values.
        super(new PnFn((short) 17, (short) 16));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        return ParseUtils.bcdDataToByteA12(value);
    }
}
