/*
 * Carries only the address Pn 50, F8, which is passed to DataUnit at construction; packing and
 * every other behaviour come from the parent.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=50)
 *
 * 农网维护费
 */
public class DataUnitDevAgriculturalMaintenancePrice extends DataUnit {


    /**
     * F8(Pn=50)
     */
    public  DataUnitDevAgriculturalMaintenancePrice(){
        super(new PnFn((short)50,(short)8));
    }
    
}
