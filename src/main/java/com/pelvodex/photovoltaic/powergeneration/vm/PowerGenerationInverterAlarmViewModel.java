/*
 * Loads the alarm events of one inverter for a list screen. setInverter must be called before
 * queryAlarms. The repository callback pairs each reported event with the reporting device and
 * posts the whole list to alarms. The same repository, built with the base class's errorLiveData,
 * is returned from initRepository, and checkData judges emptiness from the alarms value.
 */
package com.pelvodex.photovoltaic.powergeneration.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PvEventItem;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEventEntity;
import com.pelvodex.photovoltaic.powergeneration.repo.PowerGenerationInverterRepo;

import java.util.ArrayList;
import java.util.List;

public class PowerGenerationInverterAlarmViewModel extends KBaseListViewModel {


    public final MutableLiveData<List<InverterEventEntity<PvEventItem>>> alarms = new MutableLiveData<>();
    private InverterEntity inverter;
    private final PowerGenerationInverterRepo repository = new PowerGenerationInverterRepo(errorLiveData);

    public void setInverter(InverterEntity inverter) {
        this.inverter = inverter;
    }

    public void queryAlarms() {
        repository.queryProtectState(inverter, result -> {
            // A failed request or a null result publishes an empty list, not the old alarms, so
            // checkData then reports no data.
            if (result.getResponseStatus().isSuccess() && result.getResult() != null) {
                List<InverterEventEntity<PvEventItem>> pvEventItems = new ArrayList<>();
                for (PvEventItem eventItem : result.getResult().getEventItems()) {
                    // Every event in one result is paired with the same device taken from that
                    // result.
                    InverterEventEntity<PvEventItem> pvEventItemInverterEventEntity = new InverterEventEntity<>(result.getResult().getDevice(), eventItem);
                    pvEventItems.add(pvEventItemInverterEventEntity);
                }
                alarms.setValue(pvEventItems);
            } else {
                alarms.setValue(new ArrayList<>());
            }
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repository;
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(alarms.getValue());
    }
}
