/*
 * Builds an AFN 0x04 user-data layer that writes a terminal power-meter model as three data units:
 * the instrument type and base parameters for point pn, then the collector configuration. Each
 * unit takes its payload from one part of the model.
 */
package com.cydarex.protocol.tsr376.gdw.frame.terminal;

import com.cydarex.protocol.tsr376.dataunits.terminalthrough.DataUnitTerminalCollectorConfigSet;
import com.cydarex.protocol.tsr376.dataunits.terminalthrough.DataUnitTerminalInstrumentBaseParameterConfigSet;
import com.cydarex.protocol.tsr376.dataunits.terminalthrough.DataUnitTerminalInstrumentTypeSet;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;
import com.cydarex.terminalconfig.entity.TerminalPowerMeterModel;

public class UserDataLayerInstrumentTypeConfigSet extends UserDataLayer {

    public UserDataLayerInstrumentTypeConfigSet(int pn, TerminalPowerMeterModel powerMeterModel) {
        super();
        AFN = 0x04;
        FIR = 1;
        FIN = 1;
        TpV = 0;
        CON = 1;
        // powerMeterModel must be non-null, since its getters are called directly to supply each
        // payload.
        DataUnitTerminalInstrumentTypeSet uintTypeSet = new DataUnitTerminalInstrumentTypeSet(pn, powerMeterModel.getTerminalInstrumentTypeModel());
        DataUnitTerminalInstrumentBaseParameterConfigSet uintInstrumentBaseParameterConfigSet = new DataUnitTerminalInstrumentBaseParameterConfigSet(pn, powerMeterModel.getTerminalDeviceBaseParameterConfigModel());
        // The collector unit is built for point 0, not pn, so its point stays the same whatever pn
        // is passed.
        DataUnitTerminalCollectorConfigSet uintCollectorConfigSet = new DataUnitTerminalCollectorConfigSet(0, powerMeterModel.getTerminalCollectorConfigModel());
        addDataUnit(uintTypeSet);
        addDataUnit(uintInstrumentBaseParameterConfigSet);
        addDataUnit(uintCollectorConfigSet);
    }

    @Override
    public byte[] pack() {
        return super.pack();
    }
}
