/*
 * Builds the heating history user data layer with one data unit for each requested Fn, in list
 * order. An empty list adds no units. Only Fn 285 may be remapped; all other values pass through.
 */
package com.cydarex.protocol.tsr376.framedata.state;

import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.dataunits.DataUnitData;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

import java.util.List;

/**
 * 历史状态用户数据 暖
 */
public class UserDataLayerHisStateWarm extends UserDataLayerHisState {
    public UserDataLayerHisStateWarm(DataGetInfo data)
    {
        super(data);
        List<Integer> fnList = data.getFnList();
        if (!ArrayUtils.isEmpty(fnList))
        {
            for (int i = 0; i < fnList.size(); i++) {
                // shortValue keeps only the low 16 bits of each Integer.
                short fi = fnList.get(i).shortValue();
                short newFi;
                if (fi==285){
//Fn 285 仅在当前命令集含 195 时保留，否则改用 225
                    String cmdCur = data.getDev().getCmdCur();
                    // Any cmdCur that contains "195" keeps 285; for example, "195" or "10,195"
                    // keep it, while null or "220" give 225.
                    if (!StringUtils.isEmpty(cmdCur)&&cmdCur.contains("195")) {
                        newFi=fi;
                    } else {
                        newFi=225;
                    }

                }else
                {
                    newFi=fi;
                }
                addDataUnit(new DataUnitData(data, newFi));
            }
        }
    }
}
