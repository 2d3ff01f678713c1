/*
 * Assembles the user data layer for a pulse-constant history read, adding one DataUnitData per
 * data identifier, each built from the same info. Identifiers 0x111 to 0x114 are always added.
 * 0xFE and 0x119 are added ahead of them only when info is not a DataGetInfoQuantity, so both the
 * size and the order of the layer depend on the query type.
 */
package com.cydarex.protocol.tsr376.framedata.code.layerdata;

import com.cydarex.protocol.tsr376.dataunits.DataUnitData;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfoQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.UserDataLayerHisData;

/**
 * Description:（日冻结/月冻结，单个数据）对象功能 抄读电量脉冲常数<br>
 *
 */
public class UserDataLayerHisDataCodePower extends UserDataLayerHisData {

    public UserDataLayerHisDataCodePower(DataGetInfo info) {
        super(info);
        // 非电量查询时额外抄读 F254、F281
        if (!(info instanceof DataGetInfoQuantity)){
            // For example, a plain DataGetInfo yields six units in the order 0xFE, 0x119, 0x111,
            // 0x112, 0x113, 0x114, while a DataGetInfoQuantity yields only the last four.
            addDataUnit(new DataUnitData(info,(short)0xFE));
            addDataUnit(new DataUnitData(info,(short)0x119));
        }
        addDataUnit(new DataUnitData(info,(short)0x111));//脉冲常数 1
        addDataUnit(new DataUnitData(info,(short)0x112));//脉冲常数 2
        addDataUnit(new DataUnitData(info,(short)0x113));//脉冲常数 3
        addDataUnit(new DataUnitData(info,(short)0x114));//脉冲常数 4
    }
}
