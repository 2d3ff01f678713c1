/*
 * Stores an address string given at construction and packs it with ParseUtils.bcdDataToByteA12,
 * under a PnFn of 0x0d and 0x10.
 */
package com.cydarex.protocol.tsr376.dataUnit.datamodify.device;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * Desc:更改表通信地址
 */
public class DataUnitDevCommuAddrModify extends DataUnit {

    private final String address;

    public DataUnitDevCommuAddrModify(String address) {
        super(new PnFn((short) 0x0d, (short) 0x10));
        this.address = address;
    }

    @Override
    public byte[] pack() {
        // The address is not checked here, so a null or badly formed string only shows up when
        // this call runs.
        return ParseUtils.bcdDataToByteA12(address);
    }
}
