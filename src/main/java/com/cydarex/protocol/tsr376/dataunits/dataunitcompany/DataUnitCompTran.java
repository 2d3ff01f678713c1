/*
 * Declares the data unit keyed by PnFn (0x05, 0x03); it relies wholly on DataUnit for its
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组类别设置
 */
public class DataUnitCompTran extends DataUnit {
    public DataUnitCompTran() {
        super(new PnFn((short) 0x05 ,(short) 0x03));
    }

}
