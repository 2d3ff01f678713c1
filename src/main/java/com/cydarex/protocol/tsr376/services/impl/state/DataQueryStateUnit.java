/*
 * Reads historical state data for one device by choosing a state frame class from the device type,
 * sending it, and returning the terminal's AFN0D reply. Power, water, gas and warm devices each
 * get their own frame class. Any other type falls back to the solid frame. The reply's data map is
 * replaced with its state map before the device is attached. queryAfter defers to DataQueryState,
 * which builds the state records.
 */
package com.cydarex.protocol.tsr376.services.impl.state;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.framedata.state.FrameHisState;
import com.cydarex.protocol.tsr376.framedata.state.FrameHisStateGas;
import com.cydarex.protocol.tsr376.framedata.state.FrameHisStatePower;
import com.cydarex.protocol.tsr376.framedata.state.FrameHisStateSolid;
import com.cydarex.protocol.tsr376.framedata.state.FrameHisStateWarm;
import com.cydarex.protocol.tsr376.framedata.state.FrameHisStateWater;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;

import java.util.List;

public class DataQueryStateUnit extends DataQueryState {
    public DataQueryStateUnit(ServiceProtocolImpl service) {
        super(service);
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo getInfo) {
        LoginResult result = service.getLoginResult();

        FrameHisState frameHisEventDay;
        // Each branch calls nextPfc exactly once, so a query uses up one sequence number whatever
        // the type.
        if (getInfo.getDev().getDevType() == Device.dev_type.t_power) {
            frameHisEventDay = new FrameHisStatePower(result.getIdNum(), service.nextPfc(), getInfo);
        } else if (getInfo.getDev().getDevType() == Device.dev_type.t_water) {
            frameHisEventDay = new FrameHisStateWater(result.getIdNum(), service.nextPfc(), getInfo);
        } else if (getInfo.getDev().getDevType() == Device.dev_type.t_gas) {
            frameHisEventDay = new FrameHisStateGas(result.getIdNum(), service.nextPfc(), getInfo);
        } else if (getInfo.getDev().getDevType() == Device.dev_type.t_warm) {
            frameHisEventDay = new FrameHisStateWarm(result.getIdNum(), service.nextPfc(), getInfo);
        } else {
            // Every type not matched above, including types added later to dev_type, ends up here.
            frameHisEventDay = new FrameHisStateSolid(result.getIdNum(), service.nextPfc(), getInfo);
        }
        service.sendData(frameHisEventDay);
        List<ResponseDataProt1> responses = service.getResponse376Data(frameHisEventDay.getFrameId());
        // Only the first response is read; an empty list makes get(0) throw.
        ResponseDataProt1 response = responses.get(0);

        if (response instanceof ResponseDataPort1AFN0D) {
            DataTimeCollect data = ((ResponseDataPort1AFN0D) response).getData();
            //添加映射
            data.setDataMap(data.getStateDataMap());
            data.setDevice(getInfo.getDev());
            return data;
        } else {
            throw new DataErrorException();
        }
    }

    /**
     * Adds nothing of its own; the state records are still built by the parent.
     */
    @Override
    protected boolean queryAfter() {

        return super.queryAfter();
    }
}
