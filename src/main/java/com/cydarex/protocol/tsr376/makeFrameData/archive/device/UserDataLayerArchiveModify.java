/*
 * Supplies the user data layer for archive modification frames with fixed control values. Each
 * added data unit is grouped into a DataGroupArchiveModify that carries the record and owner IDs.
 */
package com.cydarex.protocol.tsr376.makeFrameData.archive.device;

import com.cydarex.protocol.tsr376.dataUnit.DataGroup;
import com.cydarex.protocol.tsr376.dataUnit.DataGroupArchiveModify;
import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.GroupID;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

import java.util.Map;

public class UserDataLayerArchiveModify extends UserDataLayer {
    private long id;
    private long belongId;

    public UserDataLayerArchiveModify(long id, long belongId) {
        super();
        this.id = id;
        this.belongId = belongId;
        this.AFN = 0x13;
        this.FIR = 1;
        this.FIN = 1;
        this.TpV = 0;
        this.CON = 1;
    }

    @Override
    public void CreateDataGroup() {
        // Units are grouped by their GroupID: the first unit with a given ID creates the group,
        // and later ones join it. An empty unit map creates no groups. A second call finds the
        // groups already present and adds every unit to them again.
        for (Map.Entry<PnFn, DataUnit> entry : this.unitMap.entrySet()) {
            DataGroup group;
            GroupID grpId = entry.getKey().getGrpId();
            if (!this.grpMap.containsKey(grpId)) {
                group = new DataGroupArchiveModify(grpId, this.id, this.belongId);
                this.grpMap.put(grpId, group);
            } else {
                group = this.grpMap.get(grpId);
            }
            group.addDataUnit(entry.getValue());
        }
    }
}
