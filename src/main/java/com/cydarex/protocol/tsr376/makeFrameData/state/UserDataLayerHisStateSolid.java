package com.cydarex.protocol.tsr376.makeFrameData.state;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataUnit.DataUnitData;

import java.util.List;

/**
 * Builds the solid historical state user data layer by adding one data unit per Fn in the query's
 * list, in order. It has no default Fn and no Fn substitution, so an empty list leaves the layer
 * without units.
 */
public class UserDataLayerHisStateSolid extends UserDataLayerHisState{
    public UserDataLayerHisStateSolid(DataGetInfo info) {
        super(info);

        List<Integer> fnList;
        if(!ArrayUtils.isEmpty(fnList = info.getFnList())) {
            for (int i = 0; i < fnList.size(); i++) {
                short fn = fnList.get(i).shortValue();

                DataUnitData dataUnitData = new DataUnitData(info, fn);
                addDataUnit(dataUnitData);
            }
        }

    }
}
