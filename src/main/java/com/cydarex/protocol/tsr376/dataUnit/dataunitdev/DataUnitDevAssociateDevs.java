/*
 * Only supplies PnFn(315, 8) to the DataUnit constructor; it defines no state and does not
 * override pack.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=315)
 *
 * 关联设备
 */
public class DataUnitDevAssociateDevs extends DataUnit {


    /**
     * F8(Pn=315)
     */
    public  DataUnitDevAssociateDevs(){
        super(new PnFn((short)315,(short)8));
    }
    
}
