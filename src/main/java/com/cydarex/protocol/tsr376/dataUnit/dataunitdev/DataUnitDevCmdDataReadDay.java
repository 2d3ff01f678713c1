/*
 * Uses point 308, function 8 as its fixed PnFn, passed to the parent constructor; everything
 * beyond that is inherited.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=308)
 *
 * 读取日数据命令
 */
public class DataUnitDevCmdDataReadDay extends DataUnit {


    /**
     * F8(Pn=308)
     */
    public  DataUnitDevCmdDataReadDay(){
        super(new PnFn((short)308,(short)8));
    }
    
}
