/*
 * Packs a voltage transformer ratio under PnFn(24, 16) by converting the string through
 * ParseUtils.bcdStrToByte with 4 and 100, the same call the current transformer unit makes.
 */
package com.cydarex.protocol.tsr376.dataunits.datamodify.device;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Pn=Pn,Fn=F24,
 * 修改测量点对应电压互感器变比(0至9999)
 */
public class DataUnitDevPtModify extends DataUnit {

    private final String value;

    /**
     * The string is stored as given, and parsing waits until pack().
     */
    public DataUnitDevPtModify(String value) {
        super(new PnFn((short) 24, (short) 16));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        return ParseUtils.bcdStrToByte(value, 4, 100);
    }
}
