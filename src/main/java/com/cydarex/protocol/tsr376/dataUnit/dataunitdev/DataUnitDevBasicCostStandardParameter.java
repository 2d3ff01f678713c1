/*
 * Addresses the unit as point 40 under function 8 through the parent constructor; it has no fields
 * and keeps the inherited pack.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=40)
 *
 * 基本电价标准参数
 */
public class DataUnitDevBasicCostStandardParameter  extends DataUnit {


    /**
     * F8(Pn=40)
     */
    public  DataUnitDevBasicCostStandardParameter(){
        super(new PnFn((short) 40, (short) 8));
    }

    
}
