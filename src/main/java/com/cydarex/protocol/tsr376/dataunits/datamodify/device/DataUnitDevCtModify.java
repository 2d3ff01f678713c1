/*
 * Packs a current transformer ratio under PnFn(23, 16) by passing the string, with the arguments 4
 * and 100, to ParseUtils.bcdStrToByte and returning its bytes.
 */
package com.cydarex.protocol.tsr376.dataunits.datamodify.device;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Pn=Pn,Fn=F23,修改测量点对应电流互感器变比(0至9999)
 */
public class DataUnitDevCtModify extends DataUnit {

    private final String value;

    /**
     * The constructor does no check; the string is first parsed in pack().
     */
    public DataUnitDevCtModify(String value) {
        super(new PnFn((short) 23, (short) 16));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        return ParseUtils.bcdStrToByte(value, 4, 100);
    }
}
