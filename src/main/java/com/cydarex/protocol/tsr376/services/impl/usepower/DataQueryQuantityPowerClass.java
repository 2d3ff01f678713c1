/*
 * Energy-quantity read whose execQuery and queryAfter match DataQueryQuantity's line for line, so
 * it behaves the same unless one copy is edited. It sends one power or warm/gas/water history
 * frame, marks the AFN0D reply HOUR-typed and attached to the device, and throws
 * DataErrorException for any other reply.
 */
package com.cydarex.protocol.tsr376.services.impl.usepower;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.condition.QueryConditionQuantity;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodePower;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodeWarmGasWater;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.pelvodex.ele.utils.Mlog;

import java.util.List;

/**
 * 电量查询
 */
public class DataQueryQuantityPowerClass extends DataQueryQuantity {
    public DataQueryQuantityPowerClass(ServiceProtocolImpl service) {
        super(service);
        // Replaces the QueryConditionQuantity set by the parent constructor with a fresh instance
        // of the same type.
        this.condition = new QueryConditionQuantity();
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo getInfo) {
        LoginResult result = service.getLoginResult();
        FrameHisData data;
        //对于时间不同类型的设备应该区分 TODO
        if (getInfo.getDev().getDevType() == Device.dev_type.t_power) {
            data = new FrameHisDataCodePower(result.getIdNum(), service.nextPfc(), getInfo);
        } else {
            data = new FrameHisDataCodeWarmGasWater(result.getIdNum(), service.nextPfc(), getInfo);
        }
        Mlog.loge(mTAG,""+getInfo.getTimeStart());
        service.sendData(data);
        List<ResponseDataProt1> responses = service.getResponse376Data(data.getFrameId());
        // get(0) throws if the response list is empty.
        ResponseDataProt1 response = responses.get(0);
        if (response instanceof ResponseDataPort1AFN0D) {
            DataTimeCollect data2 = ((ResponseDataPort1AFN0D) response).getData();
            // HOUR is set here whatever the request's span, just as in the parent.
            data2.setTimeType(DataTimeCollect.DataTimeType.HOUR);
            data2.setDevice(getInfo.getDev());
            return data2;
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    protected boolean queryAfter() {
        // Usage is computed from the collected data, and the method always returns true.
        data.calcUsage();
        return true;
    }
}
