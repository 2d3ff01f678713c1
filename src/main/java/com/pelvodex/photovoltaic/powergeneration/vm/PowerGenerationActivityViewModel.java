/*
 * Holds the station shown on one screen. setStationInfo looks up the archived Company for an id,
 * builds a PowerGenerationStationEntity from it and publishes that entity through stationInfo.
 */
package com.pelvodex.photovoltaic.powergeneration.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;

public class PowerGenerationActivityViewModel extends KBaseViewModel {


    public final MutableLiveData<PowerGenerationStationEntity> stationInfo = new MutableLiveData<>();

    public void setStationInfo(Long stationId) {
        Company company = ArchiveUtils.getCompany(stationId);
        // When no Company matches the id, stationInfo keeps its previous value, and observers get
        // no update instead of a null.
        if (company != null) {
            PowerGenerationStationEntity powerGenerationStationEntity = ArchiveUtils.geratePowerGenerationStationEntity(company);
            stationInfo.setValue(powerGenerationStationEntity);
        }
    }


    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
