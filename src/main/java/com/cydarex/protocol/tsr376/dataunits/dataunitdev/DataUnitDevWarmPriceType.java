/*
 * Hot water meter data unit with no fields or packing of its own, identified to DataUnit solely by
 * the PnFn of 79 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 热水表
 * 修改热水器计量模式 01 标准价格 02 区域价格 03 计量价格
 */
public class DataUnitDevWarmPriceType extends DataUnit {

    public DataUnitDevWarmPriceType(){
        super(new PnFn((short) 79,(short)8));
    }

}
