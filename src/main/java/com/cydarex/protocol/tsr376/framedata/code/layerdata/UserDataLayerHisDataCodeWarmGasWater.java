/*
 * Assembles a two-unit user data layer for gas, heat and water history reads. The first unit
 * depends on the device's current command string, and the second is always 0x119. info.getDev()
 * must be non-null, since it is dereferenced before any unit is added.
 */
package com.cydarex.protocol.tsr376.framedata.code.layerdata;

import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.dataunits.DataUnitData;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.UserDataLayerHisData;

/**
 * Description:（日冻结/月冻结，单个数据）对象功能 抄读供热、燃气、水脉冲常数<br>
 *
 */
public class UserDataLayerHisDataCodeWarmGasWater extends UserDataLayerHisData {
    public UserDataLayerHisDataCodeWarmGasWater(DataGetInfo info) {
        super(info);
        // 当前命令含 "195" 时抄读 F284
        if (!StringUtils.isEmpty(info.getDev().getCmdCur()) && info.getDev().getCmdCur().contains("195")){
            addDataUnit(new DataUnitData(info, (short) 0x11C));
        }else {
            addDataUnit(new DataUnitData(info, (short) 0xE1));//冻结累计流量
        }

        // 只抄两个, 日冻结累计热量 跟 月冻结累计热量  根据不同日期来
        addDataUnit(new DataUnitData(info,(short)0x119));//脉冲常数

    }

}
