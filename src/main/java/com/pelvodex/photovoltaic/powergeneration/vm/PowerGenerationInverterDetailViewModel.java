/*
 * Holds the inverter chosen for a detail screen. setInverterId wraps a device id in a new
 * InverterEntity, which getInverter returns. The repository is built with the base class's
 * errorLiveData and is only returned from initRepository.
 */
package com.pelvodex.photovoltaic.powergeneration.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterInTimeData;
import com.pelvodex.photovoltaic.powergeneration.repo.PowerGenerationInverterRepo;

public class PowerGenerationInverterDetailViewModel extends KBaseViewModel {

    //设备信息
    public final MutableLiveData<InverterEntity> deviceInfo = new MutableLiveData<>();

    public final MutableLiveData<InverterInTimeData> data = new MutableLiveData<>();

    private InverterEntity inverter;

    private PowerGenerationInverterRepo repository = new PowerGenerationInverterRepo(errorLiveData);

    /**
     * Each call replaces the held entity. getInverter returns null until this has been called.
     */
    public void setInverterId(long deviceId) {
        inverter = new InverterEntity(deviceId);
    }

    public InverterEntity getInverter() {
        return inverter;
    }

    @Override
    protected BaseRepository initRepository() {
        return repository;
    }
}
