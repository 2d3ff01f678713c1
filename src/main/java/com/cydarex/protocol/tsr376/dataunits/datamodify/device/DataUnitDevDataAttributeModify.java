/*
 * Packs a two-byte data attribute number under PnFn(319, 16); pack() returns
 * ParseUtils.shortToBytes(value) and leaves dataBuff untouched.
 */
package com.cydarex.protocol.tsr376.dataunits.datamodify.device;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Pn=P0，
 * Fn=F319,数据属性号(双字节)
 */
public class DataUnitDevDataAttributeModify extends DataUnit {

    private final short value;

    /**
     * This takes a short, so a caller holding an int must narrow it first, which keeps only the
     * low 16 bits.
     */
    public DataUnitDevDataAttributeModify(short value) {
        super(new PnFn((short) 319, (short) 16));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        return ParseUtils.shortToBytes(value);
    }
}
