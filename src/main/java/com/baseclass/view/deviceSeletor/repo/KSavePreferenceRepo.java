/*
 * Saves a device selection to preferences through the base repository: each overload wraps
 * KPreferenceUtils.saveSelectedDevice in an observable from createDataServiceObservable and passes
 * it, with the result callback, to requestDataByDataService.
 */
package com.baseclass.view.deviceSeletor.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;

import java.util.List;

/**
 * Description: 设备选择保存到偏好管理
 **/
public class KSavePreferenceRepo extends KBaseRepo {

    public KSavePreferenceRepo(UnPeekLiveData<ApiException> unPeekLiveData) {
        super(unPeekLiveData);
    }


    /***
     * 保存设备选择到偏好管理
     * @param id
     * @param preferenceItem
     * @param result
     */
    public void savePreference(Long id, KPreferenceUtils.PreferenceItem preferenceItem, DataResult.Result<Boolean> result) {
        // Success and failure both report status "0" with true, so only the Boolean payload tells
        // whether the save worked; id and preferenceItem are passed through unchecked.
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            boolean saveSelectedDevice = KPreferenceUtils.saveSelectedDevice(preferenceItem, id);
            if (saveSelectedDevice) {
                emitter.onNext(new DataResult<>(true, new ResponseStatus("0", true)));
            } else {
                emitter.onNext((new DataResult<>(false, new ResponseStatus("0", true))));
            }
            emitter.onComplete();
        }));
    }

    /***
     * 保存设备选择到偏好管理
     * @param id
     * @param preferenceItem
     * @param result
     */
    public void savePreference(List<Long> id, KPreferenceUtils.PreferenceItem preferenceItem, DataResult.Result<Boolean> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            // An empty or null id list or a null preferenceItem reports false without calling
            // saveSelectedDevice.
            if (KArrayUtils.isEmpty(id) || null == preferenceItem) {
                emitter.onNext(new DataResult<>(false, new ResponseStatus("0", true)));
            } else {
                boolean saveSelectedDevice = KPreferenceUtils.saveSelectedDevice(preferenceItem, id);
                if (saveSelectedDevice) {
                    emitter.onNext(new DataResult<>(true, new ResponseStatus("0", true)));
                } else {
                    emitter.onNext((new DataResult<>(false, new ResponseStatus("0", true))));
                }
            }
            // onComplete follows the single onNext on every path, so each call emits exactly one
            // value.
            emitter.onComplete();
        }));
    }

}
