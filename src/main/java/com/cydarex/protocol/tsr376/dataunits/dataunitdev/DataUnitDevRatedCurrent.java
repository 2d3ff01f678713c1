/*
 * Device data unit with no fields or packing of its own, identified to DataUnit by PnFn 35 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 额定电流
 */
public class DataUnitDevRatedCurrent extends DataUnit {

    public DataUnitDevRatedCurrent(){
        super(new PnFn((short) 35,(short)8));
    }

}
