/*
 * Gives DataUnit the address PnFn(319, 8) and declares no fields or overridden methods, so packing
 * is inherited unchanged.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=319)
 *
 * 数据属性类型
 */
public class DataUnitDevDataAttribute extends DataUnit {


    /**
     * F8(Pn=319)
     */
    public  DataUnitDevDataAttribute(){
        super(new PnFn((short)319,(short)8));
    }
    
}
