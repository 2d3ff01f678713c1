/*
 * Builds a station's device list. queryData asks the repository for station detail data, and
 * processData turns each Power device in the reply's current-state data into one row. Each row
 * holds real-time power, rated capacity, active event count and electricity figures. Rows are
 * published through itemData, ordered by active event count with the highest first. checkData
 * reports whether that list has any rows, and queryData needs setStationEntity to have been called
 * first.
 */
package com.pelvodex.photovoltaic.powergeneration.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit.SystemDataUnitQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.InverterEventHistoryData;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterHeaderDto;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PvEventEntity;
import com.pelvodex.photovoltaic.powergeneration.repo.PowerGenerationStationRepo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PvStationDeviceFragmentViewModel extends KBaseListViewModel
{
    public final MutableLiveData<List<PowerGenerationInverterEntity>> itemData = new MutableLiveData<>();

    private Map<Integer, PvEventEntity> pvEventConfig;

    private final PowerGenerationStationRepo repo = new PowerGenerationStationRepo(errorLiveData);

    private PowerGenerationStationEntity stationEntity;

    @Override
    protected BaseRepository initRepository()
    {
        return repo;
    }

    @Override
    public boolean checkData()
    {
        return KArrayUtils.isNotEmpty(itemData.getValue()) ;
    }

    public PvStationDeviceFragmentViewModel()
    {
        getPowerGenerationStationList();
    }

    /**
     * Returns false without a request when no station is set. A failed reply leaves itemData
     * unchanged.
     */
    public boolean queryData()
    {
        if (null == stationEntity)
        {
            return false;
        }
        repo.queryStationDetailData(
                stationEntity,
                result ->
                {
                    if (result.getResponseStatus().isSuccess())
                    {
                        processData(result.getResult());
                    }

                }
        );
        return true;
    }

    private void processData(PowerGenerationInverterHeaderDto result)
    {
        List<SystemHistoryDto> dayHistory = result.getDayQuantityPower();

        BigDecimal todayPowerGeneration = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);

        BigDecimal totalActivePower = BigDecimal.ZERO;
        List<PowerGenerationInverterEntity> data = new ArrayList<>();
        // Indexes the day series by device id. Collectors.toMap throws IllegalStateException if
        // two series share a device id.
        Map<Long, SystemHistoryDto> collect = dayHistory.stream().collect(Collectors.toMap(SystemHistoryDto::getDeviceId,
                t -> t));
        for (F47DeviceCurrentStateData powerData : result.getPowerData())
        {
            Device device = ArchiveUtils.getDevice(powerData.getDeviceId());
            // Devices that the archive lookup doesn't resolve to a Power are skipped, so the list
            // can be shorter than the power data.
            if (device instanceof Power p)
            {
                PowerGenerationInverterEntity powerGenerationInverterEntity = new PowerGenerationInverterEntity();
                powerGenerationInverterEntity.setInverter(device);
                powerGenerationInverterEntity.setId(device.getId());
                powerGenerationInverterEntity.setStationName(device.getParentCompany().getName());
                powerGenerationInverterEntity.setRealTimePower(powerData.getTotalActivePower());
                powerGenerationInverterEntity.setRateCapacity(p.getRatedBurden());
                powerGenerationInverterEntity.setEventCount(countEventCount(result.getDeviceProtectStateMap(), device));

                // Only numeric power strings are added. The row itself keeps the raw string, even
                // when it is not a number.
                if (RegexUtils.checkNumber(powerData.getTotalActivePower()))
                {
                    BigDecimal power = new BigDecimal(powerData.getTotalActivePower());
                    totalActivePower = totalActivePower.add(power);
                }

                SystemHistoryDto powerGenerationData = collect.get(powerData.getDeviceId());
                // Both electricity fields are read from the last unit of this device's day series.
                // They are filled only when that unit is a quantity unit, and show "---"
                // otherwise.
                if (powerGenerationData != null && KArrayUtils.getLast(powerGenerationData.getData()) instanceof SystemDataUnitQuantity quantity)
                {
                    powerGenerationInverterEntity.setDayElectricity(quantity.getQuantityZ());
                } else
                {
                    powerGenerationInverterEntity.setDayElectricity("---");
                }

                if (powerGenerationData != null && KArrayUtils.getLast(powerGenerationData.getData()) instanceof SystemDataUnitQuantity quantity)
                {
                    powerGenerationInverterEntity.setTotalElectricity(quantity.getQuantityZ());
                } else
                {
                    powerGenerationInverterEntity.setTotalElectricity("---");
                }

                data.add(powerGenerationInverterEntity);
            }
        }

        // Stream.sorted is stable on this ordered list, so the second sort, by event count
        // descending, sets the order, and the first sort only breaks ties. The first sort puts
        // rows with non-numeric real-time power before rows with numeric power. Example: rows with
        // 3, 0 and 0 events end up as the 3-event row, then the 0-event row with non-numeric
        // power, then the other 0-event row.
        List<PowerGenerationInverterEntity> temp = data
                .stream()
                .sorted((s1, s2) ->
                {
                    boolean b1 = RegexUtils.checkNumber(s1.getRealTimePower());
                    boolean b2 = RegexUtils.checkNumber(s2.getRealTimePower());
                    if (b1 == b2)
                    {
                        return 0;
                    }
                    if (b2)
                    {
                        return -1;
                    } else
                    {
                        return 1;
                    }
                })
                .sorted((o1, o2) ->
                {
                    return o2.getEventCount() - o1.getEventCount();
                })
                .collect(Collectors.toList());

        itemData.setValue(temp);
    }

    private void getPowerGenerationStationList()
    {
    }

    public void setPvEventConfig(Map<Integer, PvEventEntity> pvEventConfig)
    {
        this.pvEventConfig = pvEventConfig;
    }

    public void setStationEntity(PowerGenerationStationEntity stationEntity)
    {
        this.stationEntity = stationEntity;
    }


    /**
     * Counts the active events recorded for the device's id. A device with no entry in the map
     * counts 0.
     */
    private int countEventCount(Map<Long, InverterEventHistoryData> dataMap, Device inver)
    {
        InverterEventHistoryData inverterEventHistoryData = dataMap.get(inver.getId());
        if (inverterEventHistoryData != null)
        {
            return inverterEventHistoryData.getActiveEvent().size();
        }
        return 0;
    }


}
