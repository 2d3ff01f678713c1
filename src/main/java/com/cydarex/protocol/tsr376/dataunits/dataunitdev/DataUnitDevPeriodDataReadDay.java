/*
 * Data unit class that only fixes PnFn (307, 8) for its DataUnit base and inherits all other
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 阶梯抄表日冻结读电量（日）数据标识
 */
public class DataUnitDevPeriodDataReadDay extends DataUnit {
    public DataUnitDevPeriodDataReadDay(){
        super(new PnFn((short) 307,(short) 8));
    }
}
