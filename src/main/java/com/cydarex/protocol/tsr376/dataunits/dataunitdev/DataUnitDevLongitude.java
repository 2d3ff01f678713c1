/*
 * Data unit class that only fixes PnFn (312, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 经度
 */
public class DataUnitDevLongitude extends DataUnit {
    public DataUnitDevLongitude(){
        super(new PnFn((short) 312,(short) 8));
    }
}
