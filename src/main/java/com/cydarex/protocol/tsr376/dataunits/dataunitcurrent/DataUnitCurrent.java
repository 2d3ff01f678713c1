/*
 * Base for current-data units that are packed from a JSON object. setObjInfo stores the object and
 * sets the PnFn from the device sequence and the given fn. Subclasses read objInfo in pack, so
 * setObjInfo must be called first.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcurrent;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import org.json.JSONObject;

public class DataUnitCurrent extends DataUnit {
    protected short pn;
    protected short fn;
    protected JSONObject objInfo;

    public DataUnitCurrent() {
    }

    public DataUnitCurrent(short pn, short fn) {
        this.pfn = new PnFn(pn, fn);
    }

    public void setObjInfo(JSONObject objInfo,Device device,short fn) {
        this.objInfo = objInfo;
        this.pfn = new PnFn(device.getSequence(),fn);
    }
}
