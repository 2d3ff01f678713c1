/*
 * Device data unit that only passes DataUnit a PnFn of 82 and 8, with no fields or packing of its
 * own.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 基本价格（根据类型显示）- 水单价
 */
public class DataUnitDevWarmPriceBasic extends DataUnit {

    public DataUnitDevWarmPriceBasic(){
        super(new PnFn((short) 82,(short)8));
    }

}
