/*
 * Builds the user data layer for a historical power-data request by appending DataUnitData units
 * to a UserDataLayerHisData, all made from the same DataGetInfo.
 */
package com.cydarex.protocol.tsr376.makeFrameData.code.layerdata;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfoQuantity;
import com.cydarex.protocol.tsr376.dataModel.data.UserDataLayerHisData;
import com.cydarex.protocol.tsr376.dataUnit.DataUnitData;

public class UserDataLayerHisDataCodePower extends UserDataLayerHisData {
    public UserDataLayerHisDataCodePower(DataGetInfo rd) {
        super(rd);
        // Quantity requests skip 254 and 281, so a DataGetInfoQuantity gets four units (273 to
        // 276) and any other DataGetInfo gets six, starting with 254 then 281.
        if (!(rd instanceof DataGetInfoQuantity)) {
            addDataUnit(new DataUnitData(rd, (short) 254));
            addDataUnit(new DataUnitData(rd, (short) 281));
        }
        // These four are added for every request, after any conditional ones.
        addDataUnit(new DataUnitData(rd, (short) 273));
        addDataUnit(new DataUnitData(rd, (short) 274));
        addDataUnit(new DataUnitData(rd, (short) 275));
        addDataUnit(new DataUnitData(rd, (short) 276));
    }
}
