/*
 * Device data unit with no fields or packing of its own, identified to DataUnit by PnFn 10 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 序列号
 */
public class DataUnitDevSeqNo extends DataUnit {

    public DataUnitDevSeqNo(){
        super(new PnFn((short) 10,(short)8));
    }

}
