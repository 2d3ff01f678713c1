/*
 * Builds the water historical state user data layer with one data unit per Fn in the query's list,
 * in list order. It applies the same Fn 285 to 225 swap as gas and warm. An empty list adds
 * nothing.
 */
package com.cydarex.protocol.tsr376.makeFrameData.state;

import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataUnit.DataUnitData;

import java.util.List;

public class UserDataLayerHisStateWater extends UserDataLayerHisState{
    public UserDataLayerHisStateWater(DataGetInfo info) {
        super(info);

        List<Integer> fnList;
        if(!ArrayUtils.isEmpty(fnList = info.getFnList())) {
            for (int i = 0; i < fnList.size(); i++) {
                short fn = fnList.get(i).shortValue();
                //F285 仅用于当前命令含 195 的设备，否则改用 F225
                if(fn == 285){
                    // The device is read only for Fn 285. For example, cmdCur "200" does not
                    // contain "195", so the unit is built with Fn 225 instead.
                    if(!StringUtils.isEmpty(info.getDev().getCmdCur()) && info.getDev().getCmdCur().contains("195")){
                        fn = 285;
                    }else{
                        fn = 225;
                    }
                }

                DataUnitData dataUnitData = new DataUnitData(info, fn);
                addDataUnit(dataUnitData);
            }
        }

    }
}
