/*
 * Builds a DataUnit whose PnFn is point 47, function 8, set once in the no-argument constructor;
 * no other member is defined here.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=47)
 *
 * 大中型水库移民后期扶持基金
 */
public class DataUnitDevBigReservoirResettlementFundPrice extends DataUnit {


    /**
     * F8(Pn=47)
     */
    public  DataUnitDevBigReservoirResettlementFundPrice(){
        super(new PnFn((short)47,(short)8));
    }
    
}
