/*
 * Sets the unit address to Pn 31, F8 in its constructor and otherwise relies wholly on DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=31)
 *
 * 功率超限限值
 */
public class DataUnitDevAlarmKW  extends DataUnit {


    /**
     * F8(Pn=31)
     */
    public  DataUnitDevAlarmKW(){
        super(new PnFn((short) 31, (short) 8));
    }

}
