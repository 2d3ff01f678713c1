/*
 * Packs a two-byte class number under PnFn(318, 16); pack() returns ParseUtils.shortToBytes(value)
 * directly and does not touch dataBuff.
 */
package com.cydarex.protocol.tsr376.dataunits.datamodify.device;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Pn=P0，
 * Fn=F318,大类号(双字节)
 */
public class DataUnitDevBigNumberModify extends DataUnit {

    /**
     * This is the only input, and negative shorts are passed to shortToBytes unchanged.
     */
    private short value;

    public DataUnitDevBigNumberModify(short value) {
        super(new PnFn((short) 318, (short) 16));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        return ParseUtils.shortToBytes(value);
    }
}
