/*
 * Wraps an instrument type model as the Fn 97 data unit for a point. The payload is the model's
 * packed bytes unchanged, so the model alone decides the layout.
 */
package com.cydarex.protocol.tsr376.dataUnit.terminalthrough;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.terminalconfig.entity.TerminalInstrumentTypeModel;

/**
 * 仪表种类配置与修改(Fn97)
 */
public class DataUnitTerminalInstrumentTypeSet extends DataUnit {
    private final TerminalInstrumentTypeModel data;

    public DataUnitTerminalInstrumentTypeSet(int pn, TerminalInstrumentTypeModel data) {
        super(new PnFn((short) pn, (short) 97));
        this.data = data;

    }

    @Override
    public byte[] pack() {
        return data.pack();
    }
}
