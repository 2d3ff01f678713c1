/*
 * Loads the protection alarms of a station's inverters into one flat list. setInverters and
 * setStation supply the input. queryAlarms asks the inverter repository for the station's protect
 * state and turns each container's event items into one entry per device and event, published
 * through alarms. checkData reports whether that list is non-empty.
 */
package com.pelvodex.photovoltaic.powergeneration.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PvEventItem;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEventContainerEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEventEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.repo.PowerGenerationInverterRepo;

import java.util.ArrayList;
import java.util.List;

public class StationAlarmViewModel extends KBaseListViewModel
{
    public final MutableLiveData<List<InverterEventEntity<PvEventItem>>> alarms = new MutableLiveData<>();

    private List<InverterEntity> inverters;

    private PowerGenerationStationEntity station;
    private final PowerGenerationInverterRepo repository = new PowerGenerationInverterRepo(errorLiveData);

    public void setInverters(List<InverterEntity> inverters)
    {
        this.inverters = inverters;
    }

    public void setStation(PowerGenerationStationEntity station)
    {
        this.station = station;
    }

    public void queryAlarms()
    {
        // With no inverters, the list is set to empty and no request is made. The inverter list
        // only decides whether to query; the request itself is made by station.
        if (KArrayUtils.isEmpty(inverters))
        {
            alarms.setValue(new ArrayList<>());
            return;
        }
        repository.queryStationProtectState(
                station, result ->
                {
                    // A failed reply, or one without a result, leaves the previous alarms in
                    // place. Example: two containers holding 2 and 1 items give three entries,
                    // each paired with its container's device.
                    if (result.getResponseStatus().isSuccess() && result.getResult() != null)
                    {
                        List<InverterEventEntity<PvEventItem>> list = new ArrayList<>();
                        for (InverterEventContainerEntity container : result.getResult())
                        {
                            List<PvEventItem> eventItems = container.getEventItems();
                            for (PvEventItem item : eventItems)
                            {
                                InverterEventEntity<PvEventItem> eventEntity = new InverterEventEntity<>(container.getDevice(), item);
                                list.add(eventEntity);
                            }
                        }
                        alarms.setValue(list);
                    }
                }
        );
    }

    @Override
    protected BaseRepository initRepository()
    {
        return repository;
    }

    @Override
    public boolean checkData()
    {
        return KArrayUtils.isNotEmpty(alarms.getValue());
    }
}
