/*
 * Device data unit that only passes DataUnit a PnFn of 317 and 8, with no fields or packing.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 设备型号
 */
public class DataUnitDevTypeNumber extends DataUnit {

    public DataUnitDevTypeNumber(){
        super(new PnFn((short) 317,(short)8));
    }

}
