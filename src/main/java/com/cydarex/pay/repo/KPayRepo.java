/*
 * Payment repository on KBaseRepo that runs data-service calls inside observables and reports
 * through DataResult callbacks. Callers first request an order id with applyOderId, then pass that
 * id to payCash to record the payment against the device.
 */
package com.cydarex.pay.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.uitils.ArchiveUtils;

public class KPayRepo extends KBaseRepo {


    public KPayRepo(UnPeekLiveData<ApiException> errorLiveData) {
        super(errorLiveData);
    }

    public void payCash(Long id,String orderId, DataResult.Result<Boolean> result){
        requestDataByDataService(result,createDataServiceObservable((emitter -> {
          // Only when getSocketConfigByDevice(id) returns true is the payment sent and a result
          // emitted and completed.
          if (getSocketConfigByDevice(id)){
              // Sends the device id, the current system user's id, an empty string, the order id
              // and a constant 3.
              Boolean x = dataService.payOrderUp(id, ArchiveUtils.getSysUser().getId(), "", orderId, 3);
              emitter.onNext(new DataResult<>(x, new ResponseStatus("0", true)));
              emitter.onComplete();
          }
        })));
    }


    /*
    *
    * 申请缴费订单号
    * */
    public void applyOderId(Long id,DataResult.Result<String> result){
        requestDataByDataService(result,createDataServiceObservable((emitter -> {
            String x = dataService.applyOderId(id);
            // An empty or null order id is still emitted, with status "1" and success false. The
            // stream completes either way.
            if (!StringUtils.isEmpty(x))
                emitter.onNext(new DataResult<>(x, new ResponseStatus("0", true)));
            else
                emitter.onNext(new DataResult<>(x, new ResponseStatus("1", false)));
            emitter.onComplete();
        })));
    }
}
