/*
 * Wraps a device base-parameter model as the FN=25 data unit for point pn. pack() returns the
 * model's own packed bytes with no prefix, so TerminalDeviceBaseParameterConfigModel alone defines
 * the layout.
 */
package com.cydarex.protocol.tsr376.dataunits.terminalthrough;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.terminalconfig.entity.TerminalDeviceBaseParameterConfigModel;

/**
 * 设备基本信息配置 FN=25
 */
public class DataUnitTerminalInstrumentBaseParameterConfigSet extends DataUnit {

    private final TerminalDeviceBaseParameterConfigModel configModel;

    public DataUnitTerminalInstrumentBaseParameterConfigSet(int pn, TerminalDeviceBaseParameterConfigModel configModel) {
        super(new PnFn((short) pn, (short) 25));
        this.configModel = configModel;
    }

    @Override
    public byte[] pack() {
        return this.configModel.pack();
    }
}
