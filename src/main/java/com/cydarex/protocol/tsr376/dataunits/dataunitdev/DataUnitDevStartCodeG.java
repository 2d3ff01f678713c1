/*
 * Device data unit with no fields or packing of its own, identified to DataUnit by PnFn 66 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 远程拉合闸，上下限状态
 */
public class DataUnitDevStartCodeG extends DataUnit {

    public DataUnitDevStartCodeG(){
        super(new PnFn((short) 66,(short)8));
    }

}
