/*
 * Hot water meter data unit with no fields or packing of its own, identified to DataUnit by PnFn
 * 80 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 热水表
 * 热水价模式 01 标准价格 02 区域价格 03 计量价格
 */
public class DataUnitDevWarmPrice extends DataUnit {

    public DataUnitDevWarmPrice(){
        super(new PnFn((short) 80,(short)8));
    }

}
