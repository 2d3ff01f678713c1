/*
 * Wraps a device-type model as the FN=97 data unit for point pn, and pack() hands back exactly the
 * model's packed bytes.
 */
package com.cydarex.protocol.tsr376.dataunits.terminalthrough;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.terminalconfig.entity.TerminalInstrumentTypeModel;

/**
 * 设备类型设置
 */
public class DataUnitTerminalInstrumentTypeSet extends DataUnit {

    private final TerminalInstrumentTypeModel data;

    public DataUnitTerminalInstrumentTypeSet(int pn, TerminalInstrumentTypeModel data) {
        // FN is fixed at 97 here, so only pn varies between instances.
        super(new PnFn((short) pn, (short) 97));
        this.data = data;
    }

    @Override
    public byte[] pack() {
        return this.data.pack();
    }
}
