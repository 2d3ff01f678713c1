/*
 * Creates a DataUnit pinned to point 52, function 8; every instance shares that address and
 * inherits pack unchanged.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=52)
 *
 * 变压器容量
 */
public class DataUnitDevCapacityOfTransformer extends DataUnit {


    /**
     * F8(Pn=52)
     */
    public  DataUnitDevCapacityOfTransformer(){
        super(new PnFn((short)52,(short)8));
    }
    
}
