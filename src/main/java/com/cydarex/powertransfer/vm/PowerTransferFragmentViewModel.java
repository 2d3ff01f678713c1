/*
 * Holds the state of the power-transfer screen and works out per-rate electricity usage and cost
 * for a chosen device, date and time range. Times are minutes from midnight, each kept as an int
 * with a matching HH:mm LiveData string. loadTimeZone fills the zone and time-table maps from a
 * JSON file, and matchTimeZone then picks the time table for the selected date; that table's items
 * are grouped by rate and summed. calculateTargetUsage first shifts the readings of the set range
 * to the target start and then runs the same calculation. setDevice, setDate and the four time
 * setters must therefore run first, while fetchPowerData loads state and code records through the
 * repository.
 */
package com.cydarex.powertransfer.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.powertransfer.entity.ElectricityTimeZoneEntity;
import com.cydarex.powertransfer.entity.ElectricityUsageEntity;
import com.cydarex.powertransfer.entity.PowerTransferDevice;
import com.cydarex.powertransfer.entity.TimeItemsCalculateEntity;
import com.cydarex.powertransfer.entity.TimeTableListDTO;
import com.cydarex.powertransfer.entity.ZoneTableListDTO;
import com.cydarex.powertransfer.repo.PowerTransferRepo;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.FileHelps;
import com.cydarex.uitils.JSONUtils;
import com.pelvodex.ele.utils.Mlog;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class PowerTransferFragmentViewModel extends KBaseViewModel {
    /**
     * Each time setter writes its minutes here as HH:mm, so 570 becomes "09:30".
     */
    public final MutableLiveData<String> startTimeStr = new MutableLiveData<>();
    private int startTime;
    public final MutableLiveData<String> targetStartTimeStr = new MutableLiveData<>();
    public final MutableLiveData<PowerTransferDevice> selectDevice = new MutableLiveData<>();
    public final MutableLiveData<String> selectDateStr = new MutableLiveData<>();

    public final MutableLiveData<String> endTimeStr = new MutableLiveData<>();
    private int endTime;
    public final MutableLiveData<String> targetEndTimeStr = new MutableLiveData<>();
    private int targetEndTime;
    public final MutableLiveData<List<DataRecordStatePower>> stateData = new MutableLiveData<>();
    public final MutableLiveData<List<DataRecordCodePower>> codeData = new MutableLiveData<>();
    /**
     * Both maps are keyed by each entry's number and filled by loadTimeZone. A later entry with
     * the same number replaces the earlier one, and no entry is ever removed.
     */
    public final Map<Integer, ZoneTableListDTO> zoneTableListMap = new HashMap<>();
    public final Map<Integer, TimeTableListDTO> timeTableListDTOMap = new HashMap<>();
    public final MutableLiveData<ElectricityUsageEntity[]> setUsageData = new MutableLiveData<>();
    public final MutableLiveData<ElectricityUsageEntity[]> targetUsageData = new MutableLiveData<>();

    private Date selectDate;
    /**
     * Built with the base class's errorLiveData and returned from initRepository.
     */
    private final PowerTransferRepo repo = new PowerTransferRepo(errorLiveData);

    public void loadTimeZone() {
        try {
            // Reads TimeZone.json from the directory FileHelps gives for the app. A null result
            // leaves both maps as they were, and any exception is only logged, so the maps may end
            // up partly filled.
            ElectricityTimeZoneEntity timeZone = JSONUtils.getTimeZone(
                    FileHelps.getTimeZoneFilePath(Utils.getApp()) + File.separator + "TimeZone.json"
            );
            if (timeZone != null) {
                timeZone.getTimeTableList().forEach(it -> timeTableListDTOMap.put(it.getNo(), it));
                timeZone.getZoneTableList().forEach(it -> zoneTableListMap.put(it.getNo(), it));
            }
        } catch (Exception e) {
            Mlog.loge("PowerTransferFragmentViewModel", e);
        }
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
        this.startTimeStr.setValue(String.format(Locale.CHINA, "%02d:%02d", startTime / 60, startTime % 60));
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
        this.endTimeStr.setValue(String.format(Locale.CHINA, "%02d:%02d", endTime / 60, endTime % 60));
    }

    public int getTargetStartTime() {
        return targetStartTime;
    }

    public void setTargetStartTime(int targetStartTime) {
        this.targetStartTime = targetStartTime;
        this.targetStartTimeStr.setValue(String.format(Locale.CHINA, "%02d:%02d", targetStartTime / 60, targetStartTime % 60));
    }

    public int getTargetEndTime() {
        return targetEndTime;
    }

    public void setTargetEndTime(int targetEndTime) {
        this.targetEndTime = targetEndTime;
        this.targetEndTimeStr.setValue(String.format(Locale.CHINA, "%02d:%02d", targetEndTime / 60, targetEndTime % 60));
    }

    /**
     * Minutes from midnight where the moved range begins; setTargetStartTime also refreshes
     * targetStartTimeStr.
     */
    private int targetStartTime;

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    public void setDevice(Power power) {
        this.selectDevice.setValue(new PowerTransferDevice(power));
    }


    public void setDate(Date date) {
        this.selectDate = date;
        this.selectDateStr.setValue(DateUtils.dateToString(date, "yyyy-MM-dd"));
    }

    public Date getSelectDate() {
        return selectDate;
    }

    public void fetchPowerData() {
        // Needs a selected device, because the device LiveData value is dereferenced directly. The
        // callback publishes the state and code record lists from the result.
        repo.fetchPowerData(selectDate, selectDevice.getValue().getPower(), result -> {
            stateData.setValue(result.getResult().getStateData());
            codeData.setValue(result.getResult().getCodeData());
        });
    }

    public void calculateSetUsage(int timeZoneNo, int startTime, int endTime, List<String> readData) {
        // Uses the range passed in, not the stored start and end fields.
        ElectricityUsageEntity[] entitys = calculateSetAreaElectricity(timeZoneNo, startTime, endTime, readData);
        this.setUsageData.setValue(entitys);
    }

    public void calculateTargetUsage(int timeZoneNo, List<String> readData) {
        // Relies on startTime, endTime, targetStartTime and targetEndTime having been set through
        // their setters; the shifted readings are then rated over the target range.
        List<String> data = moveSetDataToTarget(readData, startTime, endTime, targetStartTime);
        ElectricityUsageEntity[] entitys = calculateSetAreaElectricity(timeZoneNo, targetStartTime, targetEndTime, data);
        this.targetUsageData.setValue(entitys);
    }

    /**
     * Copies the readings, then writes those at the set range's time indexes onto the indexes
     * starting at the target's index. For example, set indexes 4 to 6 with target index 10 copy
     * readings 4, 5 and 6 to 10, 11 and 12. Other cells keep their own reading, and targets past
     * the list end are skipped. Without a device, the input list itself is returned unshifted.
     */
    private List<String> moveSetDataToTarget(List<String> readData, int setStartTime, int setEndTime, int targetTime) {
        PowerTransferDevice device = selectDevice.getValue();
        if (device == null)
            return readData;
        int startIndex = device.getTimeIndex(setStartTime);
        int endIndex = device.getTimeIndex(setEndTime);
        int tIndex = device.getTimeIndex(targetTime);
        List<String> data = new ArrayList<>(readData);
        for (int i = 0; i < readData.size(); i++) {
            if (i < startIndex || i > endIndex || tIndex + i - startIndex >= data.size())
                continue;
            data.set(tIndex + i - startIndex, readData.get(i));
        }
        return data;
    }

    /**
     * 计算电量
     *
     * @param readData 读取的数据
     * @return 用电量
     */
    public ElectricityUsageEntity[] calculateSetAreaElectricity(int timeZoneNo, int startTime, int endTime, List<String> readData) {
        // Slot 0 holds the totals, and slots 1 to 5 each hold one rate number.
        ElectricityUsageEntity[] entitys = new ElectricityUsageEntity[6];
        for (int i = 0; i < 6; i++) {
            entitys[i] = new ElectricityUsageEntity(i);
        }
        TimeTableListDTO timeTabListDTO = matchTimeZone(timeZoneNo);
        if (timeTabListDTO != null) {
            // peek makes each matched item compute its own cost and usage from the readings and
            // the device power before the items are grouped by rate number. Rates 6 and up have no
            // slot and are dropped.
            timeTabListDTO.matchTimeTable(startTime, endTime).stream()
                    .peek(it -> it.setCalculateData(readData, selectDevice.getValue().getPower()))
                    .collect(Collectors.groupingBy(TimeItemsCalculateEntity::getRateNo))
                    .forEach((k, entities) -> {
                        // A null cost or usage counts as zero. Sums are rounded to 4 places
                        // half-up, so 1.23456 becomes "1.2346".
                        BigDecimal cost = entities.stream()
                                .map(itt -> itt.getCost() == null ? BigDecimal.ZERO : itt.getCost())
                                .reduce(BigDecimal.ZERO, BigDecimal::add);
                        BigDecimal usage = entities.stream()
                                .map(itt -> itt.getUsage() == null ? BigDecimal.ZERO : itt.getUsage())
                                .reduce(BigDecimal.ZERO, BigDecimal::add);
                        if (k < entitys.length) {
                            entitys[k].setCost(cost.setScale(4, RoundingMode.HALF_UP).toString());
                            entitys[k].setUsage(usage.setScale(4, RoundingMode.HALF_UP).toString());
                        }
                    });
        }
        //计算总电量
        BigDecimal usageSum = BigDecimal.ZERO;
        BigDecimal costSum = BigDecimal.ZERO;
        // Totals add the already rounded per-rate strings of slots 1 to 5 whose usage passes
        // checkNumber. Rate 1 at "1.2346" and rate 2 at "2.0000" give "3.2346". A result for rate
        // 0 would be overwritten here.
        for (int i = 1; i < 6; i++) {
            if (RegexUtils.checkNumber(entitys[i].getUsage())) {
                usageSum = usageSum.add(new BigDecimal(entitys[i].getUsage()));
                costSum = costSum.add(new BigDecimal(entitys[i].getCost()));
            }
        }
        entitys[0].setCost(costSum.setScale(4, RoundingMode.HALF_UP).toString());
        entitys[0].setUsage(usageSum.setScale(4, RoundingMode.HALF_UP).toString());
        return entitys;
    }

    /**
     * Builds one price string per time index over the whole day (0 to 1440 minutes). Each item
     * fills its index range, end excluded (the next item starts there), with its rate's price, so the
     * list matches the 96 x labels. Returns empty when no time
     * table matches; needs a selected device.
     */
    public List<String> getPriceData(int timeZoneNo) {
        List<String> priceData = new ArrayList<>();
        TimeTableListDTO tableListDTO = matchTimeZone(timeZoneNo);
        Power power = selectDevice.getValue().getPower();
        if (tableListDTO != null) {
            // An item whose end index is not above its start index adds no entries, since the
            // range is then empty.
            tableListDTO.matchTimeTable(0, 1440)
                    .forEach(it -> IntStream.range(selectDevice.getValue().getTimeIndex(it.getStartTime()), selectDevice.getValue().getTimeIndex(it.getEndTime()))
                            .forEach(index -> priceData.add(power.getPriceByRate(it.getRateNo()).setScale(4, RoundingMode.HALF_UP).toString())));
        }
        return priceData;
    }

    /**
     * Finds the zone by number, asks it which entry covers the day and month of selectDate, and
     * looks up that entry's time-table number. Returns null when the zone or the time table is not
     * in the maps.
     */
    private TimeTableListDTO matchTimeZone(int timeZoneNo) {
        ZoneTableListDTO zoneTableListDTO = zoneTableListMap.get(timeZoneNo);
        if (zoneTableListDTO != null) {
            return timeTableListDTOMap.get(zoneTableListDTO.matchZone(DateUtils.getDay(selectDate), DateUtils.getMonth(selectDate)).getTimeTableNo());
        }
        return null;
    }

    public List<String> getTimeZoneTitleList() {
        // Names are sorted by zone number, so list position k holds the k-th smallest number, not
        // number k. Numbers 1, 2 and 5 sit at positions 0, 1 and 2.
        return zoneTableListMap.values().stream().sorted(Comparator.comparingInt(ZoneTableListDTO::getNo)).map(ZoneTableListDTO::getName).collect(Collectors.toList());
    }
}
