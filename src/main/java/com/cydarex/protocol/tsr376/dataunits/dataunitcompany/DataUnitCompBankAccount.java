/*
 * Data unit keyed by PnFn (0x32, 0x03) that packs only the compId given to setCompId.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 总加组用户银行帐号
 */

public class DataUnitCompBankAccount extends DataUnit {

    protected long compId;

    public DataUnitCompBankAccount() {
        super(new PnFn((short) 0x32, (short) 0x03));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // Skips super.pack(), so nothing is written to dataBuff; an unset compId packs as 0.
        return ParseUtils.uint64ToBytes(compId);
    }

}
