/*
 * Builds an AFN 0x0D layer directly on SimpleUserDataLayer rather than on UserDataLayerHisData. It
 * adds one 0xB9 DataUnitDemand per day for info.getCount() consecutive days, starting at info's
 * start time.
 */
package com.cydarex.protocol.tsr376.framedata.demand;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.dataunits.demand.DataUnitDemand;
import com.cydarex.protocol.tsr376.gdw.SimpleUserDataLayer;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

import java.util.Date;

/**
 * Description:（遍历，日冻结数据）AFN0D<br>
 *
 */
public class UserDataLayerHisDataDemandTraverse extends SimpleUserDataLayer {
    public UserDataLayerHisDataDemandTraverse(DataGetInfo info) {
        AFN = (byte) 0x0D;
        // FIR and FIN are both 1, marking the message as a single frame, and TpV 0 means no time
        // label is attached.
        FIR = 1;
        FIN = 1;
        TpV = 0;
        CON = 1;
        //按天逐个设置日期
        Date timeStart = info.getTimeStart();
        for (int i = 0; i < info.getCount(); i++) {
            // Each offset is taken from the saved first date, not the updated one, so the days do
            // not compound. After the loop, info's start time stays at the last day: a count of 3
            // from day D leaves it at D+2. A count of 0 adds no units and leaves info unchanged.
            info.setTimeStart(DateUtils.addDay(timeStart,i));
            addDataUnit(new DataUnitDemand(info, (short) 0xB9));//正向有功
        }
    }
}
