/*
 * Sets PnFn(69, 8) through super in its constructor; there is no state here and pack is inherited.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=69)
 *
 * 电能量费率标准
 */
public class DataUnitDevChargeStd extends DataUnit {


    /**
     * F8(Pn=69)
     */
    public  DataUnitDevChargeStd(){
        super(new PnFn((short)69,(short)8));
    }
    
}
