/*
 * Data unit keyed by PnFn (0x09, 0x03) whose pack output is just the compId passed to setCompId.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 总加组结算日设置
 */
public class DataUnitCompCalcDay extends DataUnit {
    protected long compId;

    public DataUnitCompCalcDay() {
        super(new PnFn((short) 0x09, (short) 0x03));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // Does not call super.pack() or touch dataBuff; if setCompId was never called, 0 is
        // packed.
        return ParseUtils.uint64ToBytes(compId);
    }

}
