/*
 * Device data unit that only passes DataUnit a PnFn of 64 and 8, with no fields or packing.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 启停，拉合闸控制
 */
public class DataUnitDevStartCodeF extends DataUnit {

    public DataUnitDevStartCodeF(){
        super(new PnFn((short) 64,(short)8));
    }

}
