/*
 * Packs a string through ParseUtils.bcdStrToByte with the fixed arguments 0x04 and 100, labelled
 * by a PnFn of 0x17 and 0x10.
 */
package com.cydarex.protocol.tsr376.dataUnit.datamodify.device;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Desc:更改表电流互感器变化
 */
public class DataUnitDevCtModify extends DataUnit {

    private final String value;

    public DataUnitDevCtModify(String value) {
        super(new PnFn((short) 0x17, (short) 0x10));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        // This is the same call as in DataUnitDevPtModify; only the PnFn's first value differs,
        // 0x17 here and 0x18 there.
        return ParseUtils.bcdStrToByte(value, 0x04, 100);
    }
}
