/*
 * Data unit class that only fixes PnFn (310, 8) for its DataUnit base and inherits all other
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 阶梯抄表日冻结读电量（月）数据标识
 */
public class DataUnitDevPeriodDataReadMonth extends DataUnit {
    public DataUnitDevPeriodDataReadMonth(){
        super(new PnFn((short) 310,(short) 8));
    }
}
