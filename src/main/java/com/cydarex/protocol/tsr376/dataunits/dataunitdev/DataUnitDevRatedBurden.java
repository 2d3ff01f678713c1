/*
 * Device data unit that adds nothing to DataUnit beyond handing it a PnFn of 36 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 额定负荷
 */
public class DataUnitDevRatedBurden extends DataUnit {

    public DataUnitDevRatedBurden(){
        super(new PnFn((short) 36,(short)8));
    }

}
