/*
 * Fixes the unit's PnFn at point 30, function 8 through the parent constructor and adds no fields
 * or packing of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=30)
 *
 * A相最小电流(额定)校核
 */
public class DataUnitDevAbcLvCheck  extends DataUnit {


    /**
     * F8(Pn=30)
     */
    public  DataUnitDevAbcLvCheck(){
        super(new PnFn((short) 30, (short) 8));
    }

}
