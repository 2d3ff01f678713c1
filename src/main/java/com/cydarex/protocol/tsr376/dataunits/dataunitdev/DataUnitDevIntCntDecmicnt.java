/*
 * Data unit class that only fixes PnFn (16, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 表内电量抄表表码
 */
public class DataUnitDevIntCntDecmicnt extends DataUnit {
    public DataUnitDevIntCntDecmicnt(){
        super(new PnFn((short) 16,(short) 8));
    }
}
