/*
 * Saves a device selection for a preference item through KPreferenceUtils.saveSelectedDevice. The
 * work runs inside an Observable that KBaseRepo's requestData delivers to the caller's
 * DataResult.Result. Each subscription emits one DataResult and then completes. The status is
 * built the same way on every path, so callers can tell success only from the Boolean data.
 */
package com.evteRel.view.deviceSeletor.repo;

import com.evteRel.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class KSavePreferenceRepo extends KBaseRepo {
    public KSavePreferenceRepo(UnPeekLiveData<ApiException> exceptionLiveData) {
        super(exceptionLiveData);
    }

    /**
     * List variant: an empty device list or a null item returns false without touching
     * preferences. Otherwise the result mirrors what saveSelectedDevice returns.
     */
    public  void savePreference(List<Long> deviceId, KPreferenceUtils.PreferenceItem item, DataResult.Result<Boolean> result){
        requestData(result, createObservable(new ObservableOnSubscribe<DataResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<DataResult<Boolean>> e) throws Exception {
                boolean isEmpty = KArrayUtils.isEmpty(deviceId);
                if(isEmpty || item == null){
                    e.onNext(new DataResult<>(false,new ResponseStatus("0",true)));
                }else {
                    if(KPreferenceUtils.saveSelectedDevice(item , deviceId)){
                        e.onNext(new DataResult<>(true,new ResponseStatus("0",true)));
                    }else {
                        e.onNext(new DataResult<>(false,new ResponseStatus("0",true)));
                    }
                }
                e.onComplete();
            }
        }));
    }
    /**
     * Single-id variant with no pre-check, so the outcome of saveSelectedDevice alone decides the
     * result.
     */
    public  void savePreference(Long deviceId, KPreferenceUtils.PreferenceItem item, DataResult.Result<Boolean> result){
        requestData(result, createObservable(new ObservableOnSubscribe<DataResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<DataResult<Boolean>> e) throws Exception {
                if(KPreferenceUtils.saveSelectedDevice(item , deviceId)){
                    e.onNext(new DataResult<>(true,new ResponseStatus("0",true)));
                }else {
                    e.onNext(new DataResult<>(false,new ResponseStatus("0",true)));
                }
                e.onComplete();
            }
        }));
    }
}
