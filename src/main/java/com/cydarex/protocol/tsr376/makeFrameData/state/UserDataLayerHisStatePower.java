package com.cydarex.protocol.tsr376.makeFrameData.state;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataUnit.DataUnitData;

import java.util.List;

/**
 * Builds the power historical state user data layer: one data unit per listed Fn, in order, or a
 * single F81 unit when the list is empty.
 */
public class UserDataLayerHisStatePower extends UserDataLayerHisState{
    public UserDataLayerHisStatePower(DataGetInfo info) {
        super(info);

        List<Integer> fnList;
        if(ArrayUtils.isEmpty(fnList = info.getFnList())){
            //未指定 Fn 时默认查询 F81
            DataUnitData dataUnitData = new DataUnitData(info, (short)81);
            addDataUnit(dataUnitData);
        }else {
            for (int i = 0; i < fnList.size(); i++) {
                // Unlike gas, warm and water, Fn 285 is passed through here without any cmdCur
                // check.
                short fn = fnList.get(i).shortValue();

                DataUnitData dataUnitData = new DataUnitData(info, fn);
                addDataUnit(dataUnitData);
            }
        }
    }
}
