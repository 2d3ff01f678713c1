/*
 * Passes PnFn(13, 8) up to DataUnit on construction; this class holds no data and overrides
 * nothing.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=13)
 *
 * 通信地址
 */
public class DataUnitDevCommuAddr extends DataUnit {


    /**
     * F8(Pn=13)
     */
    public  DataUnitDevCommuAddr(){
        super(new PnFn((short)13,(short)8));
    }
    
}
