/*
 * Holds the device selector screen's UI state in LiveData fields and forwards preference saves to
 * a KSavePreferenceRepo. The repo is created with the inherited errorLiveData, and initRepository
 * returns that same instance, so the base ViewModel and the save calls share one repo.
 */
package com.evteRel.view.deviceSeletor.vm;

import androidx.lifecycle.MutableLiveData;

import com.evteRel.view.deviceSeletor.KNodeBean;
import com.evteRel.view.deviceSeletor.repo.KSavePreferenceRepo;
import com.evteRel.vm.KBaseViewModel;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.uitils.prefrence.KPreferenceUtils;

import java.util.List;

public class KDeviceSelectorViewModel extends KBaseViewModel {
    public final MutableLiveData<KNodeBean> dataSource = new MutableLiveData<>();
    /**
     * Offset and position both start at 0.
     */
    public final MutableLiveData<Integer> lastOffset = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> lastPosition = new MutableLiveData<>(0);
    /**
     * Starts false, while the selection and search holders below start with no value.
     */
    public final MutableLiveData<Boolean> singleDeviceSelector = new MutableLiveData<>(false);
    public final MutableLiveData<List<Long>> selectDeviceIds = new MutableLiveData<>();
    public final MutableLiveData<Long> singleSelectDeviceId = new MutableLiveData<>();
    public final MutableLiveData<String> searchKey = new MutableLiveData<>();

    private final KSavePreferenceRepo repo;

    public KDeviceSelectorViewModel() {
        // Hands the inherited errorLiveData to the repo.
        this.repo = new KSavePreferenceRepo(errorLiveData);
    }
    public  void savePreference(List<Long> deviceId, KPreferenceUtils.PreferenceItem item, DataResult.Result<Boolean> result){
        repo.savePreference(deviceId,item,result);
    }
    public  void savePreference(Long deviceId, KPreferenceUtils.PreferenceItem item, DataResult.Result<Boolean> result){
        repo.savePreference(deviceId,item,result);
    }
    @Override
    protected BaseRepository initRepository() {
        return repo;
    }
}
