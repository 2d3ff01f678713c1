/*
 * Device data unit that only supplies DataUnit with a PnFn of 29 and 8, nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 本地拉合闸
 */
public class DataUnitDevStartPos extends DataUnit {

    public DataUnitDevStartPos(){
        super(new PnFn((short) 29,(short)8));
    }

}
