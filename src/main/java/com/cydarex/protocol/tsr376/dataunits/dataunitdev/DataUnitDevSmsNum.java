/*
 * Device data unit that only supplies DataUnit with a PnFn of 72 and 8, and nothing more.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 短信序号
 */
public class DataUnitDevSmsNum extends DataUnit {

    public DataUnitDevSmsNum(){
        super(new PnFn((short) 72,(short)8));
    }

}
