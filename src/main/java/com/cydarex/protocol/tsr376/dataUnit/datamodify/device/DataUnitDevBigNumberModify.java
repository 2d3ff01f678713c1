/*
 * Wraps one short and packs it via ParseUtils.shortToBytes, under a PnFn of 0x13e and 0x10.
 */
package com.cydarex.protocol.tsr376.dataUnit.datamodify.device;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Desc:设置表大电流
 */
public class DataUnitDevBigNumberModify extends DataUnit {

    private short value;

    public DataUnitDevBigNumberModify(short value){
        // 0x13e sits between the small-value unit (0x13d) and the data-attribute unit (0x13f),
        // which pack a short the same way.
        super(new PnFn((short) 0x13e, (short) 0x10));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        return ParseUtils.shortToBytes(value);
    }
}
