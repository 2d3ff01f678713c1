/*
 * Device data unit that only hands DataUnit a PnFn of 83 and 8, adding no fields or packing of its
 * own.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 基本价格（根据类型显示）- 计量金额
 */
public class DataUnitDevWarmPriceMetering extends DataUnit {

    public DataUnitDevWarmPriceMetering(){
        super(new PnFn((short) 83,(short)8));
    }

}
