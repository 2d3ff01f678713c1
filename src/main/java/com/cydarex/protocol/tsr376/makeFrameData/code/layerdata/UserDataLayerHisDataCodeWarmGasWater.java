/*
 * Builds a historical-data user layer holding two DataUnitData units, choosing the first by the
 * device's current command text and always ending with 281.
 */
package com.cydarex.protocol.tsr376.makeFrameData.code.layerdata;

import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.UserDataLayerHisData;
import com.cydarex.protocol.tsr376.dataUnit.DataUnitData;

public class UserDataLayerHisDataCodeWarmGasWater extends UserDataLayerHisData {
    public UserDataLayerHisDataCodeWarmGasWater(DataGetInfo rd) {
        super(rd);
        // 当前命令含 "195" 时改用数据单元 284
        if(StringUtils.isEmpty(rd.getDev().getCmdCur()) || !rd.getDev().getCmdCur().contains("195")){
            addDataUnit(new DataUnitData(rd, (short) 225));
        }else{
            addDataUnit(new DataUnitData(rd, (short) 284));
        }
        addDataUnit(new DataUnitData(rd, (short) 281));
    }
}
