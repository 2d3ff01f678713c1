/*
 * Gives the parent DataUnit a PnFn of point 311 and function 8 and adds nothing further to the
 * class.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=311)
 *
 * 读取月数据命令
 */
public class DataUnitDevCmdDataReadMonth extends DataUnit {


    /**
     * F8(Pn=311)
     */
    public  DataUnitDevCmdDataReadMonth(){
        super(new PnFn((short)311,(short)8));
    }

}
