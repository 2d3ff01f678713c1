/*
 * Data unit whose only behaviour is passing PnFn (24, 8) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 计量方式/变比数据标识
 */
public class DataUnitDevPT extends DataUnit {
    public DataUnitDevPT(){
        super(new PnFn((short) 24,(short) 8));
    }
}
