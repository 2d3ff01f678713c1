/*
 * Builds the solid history user data layer with one data unit for each requested Fn, passing each
 * value through unchanged apart from narrowing to a short.
 */
package com.cydarex.protocol.tsr376.framedata.state;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.dataunits.DataUnitData;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

import java.util.List;

/**
 * 历史状态用户数据 固体
 */
public class UserDataLayerHisStateSolid extends UserDataLayerHisState {
    public UserDataLayerHisStateSolid(DataGetInfo data)
    {
        super(data);
        List<Integer> fnList = data.getFnList();
        // Unlike the electricity layer, an empty Fn list leaves this layer with no data units and
        // no default.
        if (!ArrayUtils.isEmpty(fnList))
        {
            for (int i = 0; i < fnList.size(); i++) {

                addDataUnit(new DataUnitData(data, fnList.get(i).shortValue()));
            }
        }
    }
}
