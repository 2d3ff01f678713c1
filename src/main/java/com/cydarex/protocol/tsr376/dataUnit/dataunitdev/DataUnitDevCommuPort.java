/*
 * Sets the address PnFn(77, 8) in its only constructor and otherwise inherits all behaviour from
 * DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=77)
 *
 * 通信端口
 */
public class DataUnitDevCommuPort extends DataUnit {


    /**
     * F8(Pn=77)
     */
    public  DataUnitDevCommuPort(){
        super(new PnFn((short)77,(short)8));
    }
}
