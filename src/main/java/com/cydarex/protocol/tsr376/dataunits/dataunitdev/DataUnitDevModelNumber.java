/*
 * Data unit class that only fixes PnFn (318, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 型号
 */
public class DataUnitDevModelNumber extends DataUnit {
    public DataUnitDevModelNumber(){
        super(new PnFn((short) 318,(short) 8));
    }
}
