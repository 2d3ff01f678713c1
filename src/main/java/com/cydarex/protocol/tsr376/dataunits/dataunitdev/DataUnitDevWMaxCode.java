/*
 * Device data unit that only supplies DataUnit with a PnFn of 22 and 8, and nothing more.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 无线通信模块最大信号强度
 */
public class DataUnitDevWMaxCode extends DataUnit {

    public DataUnitDevWMaxCode(){
        super(new PnFn((short) 22,(short)8));
    }

}
