/*
 * Constructs a DataUnit with point 302 and function 8; it declares no fields and does not change
 * pack.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=302)
 *
 * 读取最新数据命令
 */
public class DataUnitDevCmdDataReadCurrent extends DataUnit {


    /**
     * F8(Pn=302)
     */
    public  DataUnitDevCmdDataReadCurrent(){
        super(new PnFn((short)302,(short)8));
    }
    
}
