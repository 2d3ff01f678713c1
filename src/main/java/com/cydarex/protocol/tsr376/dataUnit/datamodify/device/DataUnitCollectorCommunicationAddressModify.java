/*
 * Holds a string and, when packed, turns it into bytes through ParseUtils.bcdDataToByteA12; the
 * unit is tagged with a PnFn built from 0x11 and 0x10.
 */
package com.cydarex.protocol.tsr376.dataUnit.datamodify.device;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Desc:更改集中器通信地址
 */
public class DataUnitCollectorCommunicationAddressModify extends DataUnit {
    private final String value;

    public DataUnitCollectorCommunicationAddressModify(String value) {
        // Uses the same encoder as DataUnitDevCommuAddrModify; the PnFn's first value, 0x11 here
        // and 0x0d there, is what tells the two apart.
        super(new PnFn((short) 0x11, (short) 0x10));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        return ParseUtils.bcdDataToByteA12(value);
    }
}
