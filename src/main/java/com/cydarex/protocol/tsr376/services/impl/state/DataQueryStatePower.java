/*
 * Runs one history power-state query: builds a request frame from the login ID, the value of
 * service.nextPFC() and the query info, sends it, and reads the first response returned for that
 * frame's id. A data response gives back its collected data tagged with the queried device, an
 * error response gives an empty result marked as an error, and any other response type gives null.
 */
package com.cydarex.protocol.tsr376.services.impl.state;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.makeFrameData.State.FrameHisStatePower;
import com.cydarex.protocol.tsr376.services.ServiceProtocol1;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;

public class DataQueryStatePower extends DataQueryState {
    public DataQueryStatePower(ServiceProtocol1 protocol) {
        super(protocol);
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo info) {
        LoginResult loginData = service.getLoginResult();
        FrameHisStatePower frame = new FrameHisStatePower(loginData.getIdNum(), service.nextPFC(), info);
        service.sendData(frame);

        // Only the first response is read, and the cast requires it to be a ResponseDataProt1.
        ResponseDataProt1 response = (ResponseDataProt1) service.getResponse(frame.getFrameId()).get(0);

        DataTimeCollect data = null;
        if (response instanceof ResponseDataPort1AFN0D) {
            data = ((ResponseDataPort1AFN0D) response).getData();
            // The device from the request is stamped on the data so callers can tell which device
            // it belongs to.
            data.setDevice(info.getDev());
        } else if (response instanceof ErrorResponse) {
            // The error result carries no data and only sets the error flag.
            data = new DataTimeCollect(null);
            data.setError(true);
        }
        return data;
    }
}
