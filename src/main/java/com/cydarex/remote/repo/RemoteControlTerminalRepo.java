/*
 * Sends a control command to a terminal by id after that terminal's socket config check succeeds;
 * the boolean returned by controlTerminal is both the value and the status flag, and nothing is
 * emitted when the check fails.
 */
package com.cydarex.remote.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;

public class RemoteControlTerminalRepo extends KBaseRepo {


    public RemoteControlTerminalRepo(UnPeekLiveData<ApiException> apiExceptionLiveEvent) {
        super(apiExceptionLiveEvent);
    }


    /**
     * 控制 终端
     */
    public void controlTerminal(Long terminalId,int operate,int state,DataResult.Result<Boolean> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    boolean configItem = getSocketConfigByTerminal(terminalId);
                    if (configItem) {
                        // operate and state are passed unchanged; no range is checked here.
                        Boolean result = dataService.controlTerminal(terminalId,operate,state);
                        emitter.onNext(new DataResult<>(result,new ResponseStatus("0",result)));
                        emitter.onComplete();
                    }

                }));
    }

}
