/*
 * Gives DataUnit the fixed address PnFn(23, 8) at construction and adds no fields or methods of
 * its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=23)
 *
 * 电流互感器倍率
 */
public class DataUnitDevCT  extends DataUnit {


    /**
     * F8(Pn=23)
     */
    public  DataUnitDevCT(){
        super(new PnFn((short)23,(short)8));
    }
    
}
