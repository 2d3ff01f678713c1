/*
 * Builds an AFN 0x0A user-data layer holding two data units for point pn: a device-task open
 * configuration, then a bare unit tagged Fn 100.
 */
package com.cydarex.protocol.tsr376.gdw.frame.terminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.dataunits.terminalthrough.DataUnitTerminalDeviceTaskOpenConfig;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerDeviceTaskParameterConfig extends UserDataLayer {

    public UserDataLayerDeviceTaskParameterConfig(int pn) {
        super();
        AFN = 0x0A;
        FIR = 1;
        FIN = 1;
        TpV = 0;
        CON = 1;
        DataUnitTerminalDeviceTaskOpenConfig openConfig = new DataUnitTerminalDeviceTaskOpenConfig(pn);
        // pn is cast to short, so it must fit the short range to reach the PnFn unchanged.
        DataUnit displayMax = new DataUnit(new PnFn((short) pn, (short) 100));
        addDataUnit(openConfig);
        addDataUnit(displayMax);
    }

    @Override
    public byte[] pack() {
        return super.pack();
    }
}
