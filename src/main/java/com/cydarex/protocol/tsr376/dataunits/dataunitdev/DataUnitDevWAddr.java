/*
 * Device data unit with no fields or packing of its own, identified to DataUnit by PnFn 21 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 无线通信模块通信地址
 */
public class DataUnitDevWAddr extends DataUnit {

    public DataUnitDevWAddr(){
        super(new PnFn((short) 21,(short)8));
    }

}
