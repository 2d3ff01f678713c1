/*
 * Holds the LiveData state that a device selector screen shares. That state covers the paging
 * offset and position, single versus multi selection, selected IDs, the search key, the node data
 * source, and remote and air-conditioner lists with their selections. Saving a preference is
 * handed to a preference repository. The same repository is returned from initRepository. Plain
 * fields keep the selection type and router source.
 */
package com.baseclass.view.deviceSeletor.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.view.deviceSeletor.KNodeBean;
import com.baseclass.view.deviceSeletor.repo.KSavePreferenceRepo;
import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.uitils.prefrence.KPreferenceUtils;

import java.util.List;

public class KDeviceSelectorViewModel extends KBaseViewModel {

    // 单页数据的 offset
    public final MutableLiveData<Integer> lastOffset = new MutableLiveData<>(0);
    // 单页数据的 选中状态
    public final MutableLiveData<Integer> lastPosition = new MutableLiveData<>(0);
    /**
     * Starts as false, so the selector opens in multi-selection mode until a caller sets this.
     */
    public final MutableLiveData<Boolean> singleDeviceSelector = new MutableLiveData<>(false);
    public final MutableLiveData<List<Long>> selectDeviceIds = new MutableLiveData<>();
    public final MutableLiveData<Long> singleSelectDeviceId = new MutableLiveData<>();
    public final MutableLiveData<String> searchKey = new MutableLiveData<>();
    public final MutableLiveData<KNodeBean> dataSource = new MutableLiveData<>();
    /**
     * Built with the base class's errorLiveData, so failures the repository reports come out
     * through that shared error stream.
     */
    private final KSavePreferenceRepo repo = new KSavePreferenceRepo(this.errorLiveData);
    public final MutableLiveData<List<DataEntityBase>> remoteDataSource = new MutableLiveData<>();
    public final MutableLiveData<Device> remoteSelectedDevice = new MutableLiveData<>();

    public final MutableLiveData<List<AirConditionBaseEntity>> airRemoteDataSource = new MutableLiveData<>();
    public final MutableLiveData<AirConditionBaseEntity> airRemoteSelectedDevice = new MutableLiveData<>();

    /**
     * Saves a list of device IDs under the given preference key, and reports the outcome through
     * the result callback.
     */
    public void savePreference(List<Long> deviceIDs, KPreferenceUtils.PreferenceItem key, DataResult.Result<Boolean> result) {
        repo.savePreference(deviceIDs, key, result);
    }

    /**
     * Overload for a single device ID that goes to the same repository.
     */
    public void savePreference(Long deviceIDs, KPreferenceUtils.PreferenceItem key, DataResult.Result<Boolean> result) {
        repo.savePreference(deviceIDs, key, result);
    }

    @Override
    protected BaseRepository initRepository() {
        return this.repo;
    }

    /**
     * Defaults to t_dev until setSelectType changes it.
     */
    private DataEntityBase.ar_type selectType = DataEntityBase.ar_type.t_dev;

    public DataEntityBase.ar_type getSelectType() {
        return selectType;
    }

    public void setSelectType(DataEntityBase.ar_type selectType) {
        this.selectType = selectType;
    }

    /**
     * Holds the string "KDeviceSelectorViewModel" until setRouterSource replaces it.
     */
    private String routerSource = "KDeviceSelectorViewModel";

    public String getRouterSource() {
        return routerSource;
    }

    public void setRouterSource(String routerSource) {
        this.routerSource = routerSource;
    }
}
