/*
 * Holds a final short and packs it through ParseUtils.shortToBytes, tagged with a PnFn of 0x13d
 * and 0x10.
 */
package com.cydarex.protocol.tsr376.dataUnit.datamodify.device;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Desc:设置表小电流
 */
public class DataUnitDevSamllNumberModify extends DataUnit {

    private final short value;

    public DataUnitDevSamllNumberModify(short value){
        super(new PnFn((short) 0x13d, (short) 0x10));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        // Negative shorts are passed in unchanged; how their sign bits are laid out is left to
        // shortToBytes.
        return ParseUtils.shortToBytes(value);
    }
}
