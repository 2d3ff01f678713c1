/*
 * Backs an inverter data screen. After setInverter, queryInverterDetailData asks the repository
 * for the inverter's current data and publishes it to data on success. checkData reports whether
 * that value is non-empty, and initRepository returns the same repository.
 */
package com.pelvodex.photovoltaic.powergeneration.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterInTimeData;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterEntity;
import com.pelvodex.photovoltaic.powergeneration.repo.PowerGenerationInverterRepo;

public class PowerGenerationInverterDataFragmentViewModel extends KBaseListViewModel {

    //设备信息
    public final MutableLiveData<PowerGenerationInverterEntity> deviceInfo = new MutableLiveData<>();

    public final MutableLiveData<InverterInTimeData> data = new MutableLiveData<>();

    private InverterEntity inverter;

    /**
     * Built with the base class's errorLiveData and returned from initRepository.
     */
    private PowerGenerationInverterRepo repository = new PowerGenerationInverterRepo(errorLiveData);


    public void setInverter(InverterEntity deviceId) {
        this.inverter = deviceId;
    }

    public void queryInverterDetailData() {
        repository.queryCurrentData(inverter, result -> {
            // On failure nothing is published, so the previous value of data stays visible.
            if (result.getResponseStatus().isSuccess()) {
                data.setValue(result.getResult());
            }
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repository;
    }

    @Override
    public boolean checkData() {
        // The InverterInTimeData value itself is passed to KArrayUtils.isNotEmpty to decide
        // whether the screen has data.
        return KArrayUtils.isNotEmpty(data.getValue());
    }
}
