/*
 * Packs a two-byte small class number under PnFn(317, 16); it has the same shape as the class and
 * attribute number units and differs only in the first PnFn value.
 */
package com.cydarex.protocol.tsr376.dataunits.datamodify.device;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Pn=P0，
 * Fn=F317,小类号(双字节)
 */
public class DataUnitDevSamllNumberModify extends DataUnit {

    /**
     * pack() returns this value through ParseUtils.shortToBytes as the entire payload.
     */
    private final short value;

    public DataUnitDevSamllNumberModify(short value) {
        super(new PnFn((short) 317, (short) 16));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        return ParseUtils.shortToBytes(value);
    }
}
