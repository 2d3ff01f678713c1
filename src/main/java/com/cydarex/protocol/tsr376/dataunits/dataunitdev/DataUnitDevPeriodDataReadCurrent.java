/*
 * Data unit class that only fixes PnFn (301, 8) for its DataUnit base and inherits all other
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 阶梯抄表日冻结读电量（实时）数据标识
 */
public class DataUnitDevPeriodDataReadCurrent extends DataUnit {
    public DataUnitDevPeriodDataReadCurrent(){
        super(new PnFn((short) 301,(short) 8));
    }
}
