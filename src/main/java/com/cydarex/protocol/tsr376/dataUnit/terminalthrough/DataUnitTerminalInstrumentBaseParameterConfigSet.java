/*
 * Wraps an instrument base-parameter model as the data unit for Fn 25 at the given point. It sends
 * exactly the bytes the model's own pack method returns, with no prefix added.
 */
package com.cydarex.protocol.tsr376.dataUnit.terminalthrough;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.terminalconfig.entity.TerminalDeviceBaseParameterConfigModel;

/**
 * 仪表基本参数配置与修改(Fn25)
 */
public class DataUnitTerminalInstrumentBaseParameterConfigSet extends DataUnit {
    private final TerminalDeviceBaseParameterConfigModel configModel;

    public DataUnitTerminalInstrumentBaseParameterConfigSet(int pn, TerminalDeviceBaseParameterConfigModel configModel) {
        super(new PnFn((short) pn, (short) 25));
        this.configModel = configModel;
    }

    @Override
    public byte[] pack() {
        return configModel.pack();
    }
}
