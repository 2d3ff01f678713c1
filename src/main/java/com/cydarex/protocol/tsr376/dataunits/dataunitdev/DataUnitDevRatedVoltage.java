/*
 * Device data unit that only passes DataUnit a PnFn of 34 and 8, with no fields or packing.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 额定电压
 */
public class DataUnitDevRatedVoltage extends DataUnit {

    public DataUnitDevRatedVoltage(){
        super(new PnFn((short) 34,(short)8));
    }

}
