/*
 * Binds every instance to point 76 with function 8 through the parent constructor; there is no
 * state and pack is inherited.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=76)
 *
 * 档案生成时间
 */
public class DataUnitDevCreateTime extends DataUnit {


    /**
     * F8(Pn=76)
     */
    public  DataUnitDevCreateTime(){
        super(new PnFn((short)76,(short)8));
    }
    
}
