/*
 * Runs a single-frame history query. The request info is sent unchanged in a power or other-device
 * history frame, and the reply's data is tagged as HOUR data for the device. queryAfter then has
 * the inherited data compute usage.
 */
package com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.dataCondition.QueryConditionQuantity;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.dataModel.data.FrameHisData;
import com.cydarex.protocol.tsr376.makeFrameData.code.FrameHisDataCodePower;
import com.cydarex.protocol.tsr376.makeFrameData.code.FrameHisDataCodeWarmGasWater;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.pelvodex.ele.utils.Mlog;

import java.util.List;

public class DataQueryQuantity extends DataQueryBase
{
    public DataQueryQuantity(ServiceProtocolImpl service)
    {
        super(service);
        // Sets the inherited condition field to a quantity condition.
        condition = new QueryConditionQuantity();
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo info)
    {
        LoginResult result = service.getLoginResult();
        FrameHisData frame = null;
        // Device type picks the frame: power devices use FrameHisDataCodePower, and every other
        // type uses FrameHisDataCodeWarmGasWater.
        if (info.getDev().getDevType() == Device.dev_type.t_power)
        {
            frame = new FrameHisDataCodePower(result.getIdNum(), service.nextPfc(), info);
        }
        else
        {
            frame = new FrameHisDataCodeWarmGasWater(result.getIdNum(), service.nextPfc(), info);
        }
        Mlog.loge(mTAG, "" + info.getTimeStart());
        service.sendData(frame);
        List<ResponseDataProt1> list = service.getResponse376Data(frame.getFrameId());
        // Only the first reply for this frame id is read; a reply that is not AFN0D ends the query
        // with DataErrorException.
        ResponseDataProt1 response = list.get(0);
        if (response instanceof ResponseDataPort1AFN0D)
        {
            DataTimeCollect time = ((ResponseDataPort1AFN0D) response).getData();
            // The returned collection is relabelled HOUR and bound to the requesting device before
            // it is handed back.
            time.setTimeType(DataTimeCollect.DataTimeType.HOUR);
            time.setDevice(info.getDev());
            return time;
        }
        else
        {
            throw new DataErrorException();
        }
    }

    @Override
    protected boolean queryAfter()
    {
        // Usage is derived on the inherited data after the query, and true is always returned.
        data.calcUsage();
        return true;
    }
}
