/*
 * Fixes point 37, function 8 as the address through super and leaves packing to the inherited
 * DataUnit code.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=37)
 *
 * 集抄类型
 */
public class DataUnitDevCollType extends DataUnit {


    /**
     * F8(Pn=37)
     */
    public  DataUnitDevCollType(){
        super(new PnFn((short)37,(short)8));
    }
    
}
