/*
 * Data unit class that only fixes PnFn (309, 8) for its DataUnit base and inherits all other
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 极限时间点开关阀清零读电量（月）
 */
public class DataUnitDevOnOffDataReadMonth extends DataUnit {
    public DataUnitDevOnOffDataReadMonth(){
        super(new PnFn((short) 309,(short) 8));
    }
}
