/*
 * Lists the power stations that have inverters, fills in each station's energy for the current
 * day, and filters the list by name. The instance initializer builds the list from the archive
 * once at construction and stores it in both data and dataSource. queryData asks the repository
 * for day usage of the stations in data, then writes the results into those same entity objects.
 * filterData rebuilds data from dataSource, so it always works from every station whatever filter
 * is active.
 */
package com.pelvodex.photovoltaic.powergeneration.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.PinYinTransfomer;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit.SystemDataUnit;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit.SystemDataUnitQuantity;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.repo.PowerGenerationStationRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public class PowerGenerationViewModel extends KBaseListViewModel {

    /**
     * What observers see; it may hold a filtered subset.
     */
    public final MutableLiveData<List<PowerGenerationStationEntity>> data = new MutableLiveData<>();

    /**
     * The full unfiltered list. It is filled once at construction and never reassigned afterwards.
     */
    private List<PowerGenerationStationEntity> dataSource = new ArrayList<>();

    public final MutableLiveData<String> searchText = new MutableLiveData<>("");

    private final PowerGenerationStationRepo repo = new PowerGenerationStationRepo(errorLiveData);

    {
        // Runs at construction. It relies on data and dataSource, declared above, being
        // initialized already, because instance initializers run in textual order.
        getPowerGenerationStationList();
    }

    /**
     * 获取有逆变器的电站集合
     */
    private void getPowerGenerationStationList() {
        List<Company> list = ArchiveUtils.getAllCompany();
        // Stations whose built entity lists no inverters are dropped.
        List<PowerGenerationStationEntity> collect = list.stream().map(ArchiveUtils::geratePowerGenerationStationEntity).filter(it -> KArrayUtils.isNotEmpty(it.getInverters())).collect(Collectors.toList());
        data.setValue(collect);
        dataSource.addAll(collect);
    }

    /**
     * 查询当前日用电量
     */
    public void queryData() {
        // Only the stations currently in data are queried, so after a filter only the visible ones
        // are requested.
        repo.queryCurrentDayUsage(data.getValue(), result -> {
            if (result.getResponseStatus().isSuccess()) {
                processData(result.getResult());
            }
        });
    }

    /**
     * 处理数据
     *
     * @param result 查询结果
     */
    private void processData(List<SystemHistoryDto> result) {
        //将所有属于站的逆变器分组
        Map<Long, List<SystemHistoryDto>> stationInverterHistoryDtoMap = result.stream().filter(dto -> {
                    // Entries whose device is unknown or has no parent company are dropped, so the
                    // grouping key below can look up the parent company without a null check.
                    Device device = ArchiveUtils.getDevice(dto.getDeviceId());
                    return device != null && device.getParentCompany() != null;
                })
                .collect(Collectors.groupingBy(dto -> ArchiveUtils.getDevice(dto.getDeviceId()).getParentCompany().getId()));
        List<PowerGenerationStationEntity> stationEntities = data.getValue();
        if (stationEntities == null) {
            return;
        }
        for (PowerGenerationStationEntity entity : stationEntities) {
            // Grouping is by parent company id, so a station's entries are found by its station
            // id. A station with no entries gets "---".
            List<SystemHistoryDto> inverterHistoryDtos = stationInverterHistoryDtoMap.get(entity.getStation().getId());
            if (inverterHistoryDtos != null) {
                //处理数据
                AtomicBoolean isHave = new AtomicBoolean(false);
                // A station's day energy sums the last data unit of each inverter's history,
                // counting only quantity units whose quantityZ is numeric. For example, last
                // values "1.2", "x" and "0.5" sum to 1.7, shown as "1.700".
                double sum = inverterHistoryDtos.stream().mapToDouble(dto -> {
                    SystemDataUnit dataUnit = KArrayUtils.getLast(dto.getData());
                    if (dataUnit instanceof SystemDataUnitQuantity unitQuantity) {
                        if (RegexUtils.checkNumber(unitQuantity.getQuantityZ())) {
                            isHave.set(true);
                            return Double.parseDouble(unitQuantity.getQuantityZ());
                        } else {
                            return 0.00;
                        }
                    } else {
                        return 0.00;
                    }
                }).sum();
                if (isHave.get()) {
                    entity.setDayElectricity(String.format(Locale.CHINA, "%.3f", sum));
                } else {
                    // When entries exist but none is numeric, four dashes are shown, unlike the
                    // three used for a station with no entries.
                    entity.setDayElectricity("----");
                }
            } else {
                entity.setDayElectricity("---");
            }
        }
        // The entities were changed in place, and dataSource holds the same entities, so filterData
        // still filters from every station. A new list instance is published.
        data.setValue(new ArrayList<>(stationEntities));
    }


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(data.getValue());
    }


    public void filterData(String filterText) {
        // A blank filter restores a copy of the full list. Otherwise a station matches when its
        // name, or the result of getPinYinHeadChar for that name, contains the text, using
        // case-sensitive String.contains. With an empty dataSource, a non-blank filter leaves data
        // unchanged.
        if (StringUtils.isNotBlank(filterText)) {
            if (KArrayUtils.isNotEmpty(dataSource)) {
                data.setValue(dataSource.stream().filter(it -> it.getStation().getName().contains(filterText)
                        || PinYinTransfomer.getPinYinHeadChar(it.getStation().getName()).contains(filterText)).collect(Collectors.toList()));
            }
        } else {
            data.setValue(new ArrayList<>(dataSource));
        }
    }
}
