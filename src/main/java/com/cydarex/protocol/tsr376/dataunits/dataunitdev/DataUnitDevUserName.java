/*
 * Device data unit that only hands DataUnit a PnFn of 19 and 8, adding no fields or packing.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 客户编号
 */
public class DataUnitDevUserName extends DataUnit {

    public DataUnitDevUserName(){
        super(new PnFn((short) 19,(short)8));
    }

}
