/*
 * Passes PnFn(39, 8) to the DataUnit constructor and declares nothing else, so all packing comes
 * from the parent.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=39)
 *
 * 基本电价标准
 */
public class DataUnitDevBasicCostStandard extends DataUnit {


    /**
     * F8(Pn=39)
     */
    public  DataUnitDevBasicCostStandard(){
        super(new PnFn((short) 39, (short) 8));
    }
    
}
