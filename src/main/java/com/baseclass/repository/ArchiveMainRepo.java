/*
 * Fetches the current weather record from the master server configured in SemProperties. The query
 * runs in a data-service observable, so it gets a fresh proxy, and it is executed through
 * requestDataByDataService.
 */
package com.baseclass.repository;

import com.baseclass.model.KIPBean;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.protocol.api.ConnectErrorException;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.weather.WeatherInfoProxy;
import com.cydarex.uitils.SemProperties;

import io.reactivex.rxjava3.core.Observable;

public class ArchiveMainRepo extends KBaseRepo {

    public ArchiveMainRepo(UnPeekLiveData<ApiException> errorLiveData) {
        super(errorLiveData);
    }

    public void queryWeatherCurrentData(String key,int id, DataResult.Result<WeatherInfoProxy> result){
        Observable<DataResult<WeatherInfoProxy>> observable = this.createDataServiceObservable(emitter -> {
            // Connects the fresh proxy first. A connection failure throws inside the business
            // step, which sends it to the error LiveData instead of the result.
            if (!getSocketConfigWithIp(new KIPBean(SemProperties.getInstance().getServIp(), SemProperties.getInstance().getServPort()))) {
                throw new ConnectErrorException();
            }
            WeatherInfoProxy resultData=dataService.getWeatherCurrentData(key,id);

            // A reply counts only when it is non-null and its data id matches the requested id.
            // Otherwise the result carries null data and status -1.
            if (resultData!=null&&resultData.getDataId()==id){
                emitter.onNext(new DataResult<WeatherInfoProxy>(resultData, new ResponseStatus("0",true)));
            }else{
                emitter.onNext(new DataResult<WeatherInfoProxy>(null,new ResponseStatus("-1",false)) );
            }
            emitter.onComplete();
        });

        this.requestDataByDataService(result,observable);
    }
}
