/*
 * Creates units addressed by point 14 and function 8, set in the constructor; no fields or pack
 * override exist here.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=14)
 *
 * 通信密码
 */
public class DataUnitDevCommuPasswd extends DataUnit {


    /**
     * F8(Pn=14)
     */
    public  DataUnitDevCommuPasswd(){
        super(new PnFn((short)14,(short)8));
    }
    
}
