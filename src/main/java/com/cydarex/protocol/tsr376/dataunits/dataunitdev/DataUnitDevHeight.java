/*
 * Data unit whose only behaviour is passing PnFn (314, 8) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 高度
 */
public class DataUnitDevHeight extends DataUnit {
    public DataUnitDevHeight(){
        super(new PnFn((short) 314,(short) 8));
    }
}
