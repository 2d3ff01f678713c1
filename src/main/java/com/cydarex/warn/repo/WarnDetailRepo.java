/*
 * Background work for the alarm and event detail screen: one method decodes a hex-encoded protocol
 * frame into an event container, and the other asks the data service to mark an event as
 * recovered. Both wrap their work in createDataServiceObservable and pass it to
 * requestDataByDataService, which delivers each emitted DataResult to the caller's Result
 * callback.
 */
package com.cydarex.warn.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.nettysocket.netty.OutFrameDecoder;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventContainer;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN12;
import com.pelvodex.ele.utils.NumChange;

/**
 * 描述 : 告警、事件详情页
 */
public class WarnDetailRepo extends KBaseRepo {

    public WarnDetailRepo(UnPeekLiveData<ApiException> exception) {
        super(exception);
    }

    /**
     * Emits only when the hex decodes to bytes, the frame parses as an AFN12 response and that
     * response carries an event container. In every other case the stream completes with no value,
     * so the callback receives nothing.
     */
    public void parseWarn(String hex, DataResult.Result<EventContainer> result){
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            byte[] data = NumChange.hexStringToByte(hex);
            if (data != null) {
                ResponseDataProt1 dataProt1 = new OutFrameDecoder().parseFrame(data);
                if (dataProt1 instanceof ResponseDataProt1AFN12) {
                    ResponseDataProt1AFN12 afn12 = (ResponseDataProt1AFN12) dataProt1;
                    if (afn12.getEventContainer() != null) {
                        emitter.onNext(new DataResult<>(afn12.getEventContainer(), new ResponseStatus("0", true)));
                    }
                }
            }
            emitter.onComplete();
        }));
    }

    /**
     * Emits whatever recoverEvent returns, even null, always with success status "0".
     */
    public void setEventStateDeal(long id,long companyId,DataResult.Result<Boolean> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Boolean res = dataService.recoverEvent(id,companyId);
            emitter.onNext(new DataResult<>(res, new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }

}
