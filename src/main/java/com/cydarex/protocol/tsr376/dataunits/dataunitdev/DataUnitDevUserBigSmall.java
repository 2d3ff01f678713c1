/*
 * Device data unit with no fields or packing of its own, identified to DataUnit by PnFn 18 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 用户大小类号
 */
public class DataUnitDevUserBigSmall extends DataUnit {

    public DataUnitDevUserBigSmall(){
        super(new PnFn((short) 18,(short)8));
    }

}
