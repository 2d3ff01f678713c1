/*
 * Builds an AFN 0x0A user-data layer holding three data units for point pn, added in this order: a
 * bare Fn 97 unit, a collector configuration, and a bare Fn 25 unit.
 */
package com.cydarex.protocol.tsr376.gdw.frame.terminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.dataunits.terminalthrough.DataUnitTerminalCollectorConfig;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerInstrumentTypeConfig extends UserDataLayer {

    public UserDataLayerInstrumentTypeConfig(int pn) {
        super();
        AFN = 0x0A;
        FIR = 1;
        FIN = 1;
        TpV = 0;
        CON = 1;
        DataUnit dataUnit = new DataUnit(new PnFn((short) pn, (short) 97));
        DataUnitTerminalCollectorConfig dataUnitTerminalCollectorConfig = new DataUnitTerminalCollectorConfig(pn);
        DataUnit displayMax = new DataUnit(new PnFn((short) pn, (short) 25));
        // Each addDataUnit call hands a unit to the parent layer, and pack adds nothing further
        // before delegating.
        addDataUnit(dataUnit);
        addDataUnit(dataUnitTerminalCollectorConfig);
        addDataUnit(displayMax);
    }

    @Override
    public byte[] pack() {
        return super.pack();
    }
}
