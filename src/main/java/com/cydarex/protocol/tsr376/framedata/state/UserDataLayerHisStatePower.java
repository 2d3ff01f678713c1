/*
 * Builds the electricity history user data layer with one data unit for each requested Fn, in list
 * order, each narrowed to a short. When the list is empty, it adds a single default unit instead.
 */
package com.cydarex.protocol.tsr376.framedata.state;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.dataunits.DataUnitData;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

import java.util.List;

/**
 * 历史状态用户数据 电
 */
public class UserDataLayerHisStatePower extends UserDataLayerHisState {
    public UserDataLayerHisStatePower(DataGetInfo data)
    {
        super(data);
        List<Integer> fnList = data.getFnList();
        if (!ArrayUtils.isEmpty(fnList))
        {
            for (int i = 0; i < fnList.size(); i++) {

                addDataUnit(new DataUnitData(data, fnList.get(i).shortValue()));
            }
        }else
        {
            //未指定 Fn 时默认读取 F81
            addDataUnit(new DataUnitData(data, (short) 0x51));

        }
    }
}
