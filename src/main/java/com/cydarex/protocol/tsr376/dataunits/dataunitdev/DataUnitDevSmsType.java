/*
 * Device data unit with no fields or packing of its own, identified to DataUnit by PnFn 71 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 短信类型
 */
public class DataUnitDevSmsType extends DataUnit {

    public DataUnitDevSmsType(){
        super(new PnFn((short) 71,(short)8));
    }

}
