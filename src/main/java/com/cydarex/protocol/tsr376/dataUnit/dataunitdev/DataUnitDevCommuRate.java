/*
 * Constructs a DataUnit at point 11, function 8 and adds no members beyond that constructor.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=11)
 *
 * 通信速率
 */
public class DataUnitDevCommuRate extends DataUnit {


    /**
     * F8(Pn=11)
     */
    public  DataUnitDevCommuRate(){
        super(new PnFn((short)11,(short)8));
    }
    
}
