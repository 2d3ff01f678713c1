/*
 * Carries a final short set at construction; pack hands it to ParseUtils.shortToBytes, and the
 * unit is tagged with PnFn 0x13f and 0x10.
 */
package com.cydarex.protocol.tsr376.dataUnit.datamodify.device;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Desc:设置表数据属性
 */
public class DataUnitDevDataAttributeModify extends DataUnit {

    private final short value;

    public DataUnitDevDataAttributeModify(short value){
        super(new PnFn((short) 0x13f, (short) 0x10));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        // The encoding matches the big-value and small-value units, so only the PnFn distinguishes
        // these three data units.
        return ParseUtils.shortToBytes(value);
    }
}
