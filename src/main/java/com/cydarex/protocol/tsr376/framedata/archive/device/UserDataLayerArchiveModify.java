/*
 * Supplies the user data layer for archive-modify frames. The constructor fixes AFN 0x13 and the
 * FIR, FIN, TpV and CON flags. CreateDataGroup sorts the data units in unitMap into
 * DataGroupArchiveModify groups keyed by group id, and each group carries id and belongId.
 */
package com.cydarex.protocol.tsr376.framedata.archive.device;

import com.cydarex.protocol.tsr376.dataunits.DataGroup;
import com.cydarex.protocol.tsr376.dataunits.DataGroupArchiveModify;
import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.GroupID;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

import java.util.Map;

/**
 * 档案更新 UserDataLayer
 */
public class UserDataLayerArchiveModify extends UserDataLayer {
    private long id;
    private long belongId;

    public UserDataLayerArchiveModify(long id,long belongId) {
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
        for (Map.Entry<PnFn, DataUnit> entry : unitMap.entrySet()) {
            DataGroup dataGroup;
            GroupID key = entry.getKey().getGrpId();
            // The first unit with a given group id creates its group. Later units with the same id
            // reuse it, so units sharing a GroupID land in one group, in the order unitMap yields
            // them.
            if (!grpMap.containsKey(key)) {
                dataGroup = new DataGroupArchiveModify(key, id, belongId);
                grpMap.put(key, dataGroup);
            } else {
                dataGroup = grpMap.get(key);
            }
            dataGroup.addDataUnit(entry.getValue());
        }
    }
}
