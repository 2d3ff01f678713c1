/*
 * Hands PnFn(46, 8) to DataUnit when constructed, so each instance uses point 46 with function 8
 * and the parent's packing.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=46)
 *
 * 城市附加
 */
public class DataUnitDevCityPublicServiceAttach extends DataUnit {


    /**
     * F8(Pn=46)
     */
    public  DataUnitDevCityPublicServiceAttach(){
        super(new PnFn((short)46,(short)8));
    }
    
}
