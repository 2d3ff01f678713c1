/*
 * Data unit class that only fixes PnFn (26, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 *读设备信息（带冻结点/带负荷曲线）
 */
public class DataUnitDevMpFlag extends DataUnit {
    public DataUnitDevMpFlag(){
        super(new PnFn((short) 26,(short) 8));
    }
}
