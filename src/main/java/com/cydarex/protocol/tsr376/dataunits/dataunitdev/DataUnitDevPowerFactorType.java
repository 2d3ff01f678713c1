/*
 * Data unit fixed to PnFn (501, 8); its pack override adds nothing and returns exactly what
 * DataUnit.pack produces.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 读模块功率因数
 */
public class DataUnitDevPowerFactorType extends DataUnit {
    public DataUnitDevPowerFactorType(){
        super(new PnFn((short) 501,(short) 8));
    }


    @Override
    public byte[] pack() {
        return super.pack();
    }
}
