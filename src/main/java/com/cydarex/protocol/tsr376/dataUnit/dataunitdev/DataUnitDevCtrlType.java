/*
 * Passes point 70 and function 8 to DataUnit at construction and defines nothing else, so packing
 * is left to the parent.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=70)
 *
 * 控制类型
 */
public class DataUnitDevCtrlType extends DataUnit {


    /**
     * F8(Pn=70)
     */
    public  DataUnitDevCtrlType(){
        super(new PnFn((short)70,(short)8));
    }
    
}
