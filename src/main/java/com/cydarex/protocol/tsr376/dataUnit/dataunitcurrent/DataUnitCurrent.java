/*
 * Base for current-data units: it keeps a JSON record in objInfo and sets the inherited pfn
 * address that subclasses pack under.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcurrent;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

import org.json.JSONObject;

public class DataUnitCurrent extends DataUnit {

    protected short pn;
    protected short fn;
    protected JSONObject objInfo;

    public DataUnitCurrent() {
    }

    public DataUnitCurrent(short pn, short fn) {
        pfn =  new PnFn(pn,fn);
    }

    public void setObjInfo(JSONObject objInfo,Device device, short fn) {
        this.objInfo = objInfo;
        // The device's sequence becomes the Pn, so each call replaces pfn with a new address.
        pfn =  new PnFn(device.getSequence(),fn);
    }
}
