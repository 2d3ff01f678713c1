/*
 * Loads the figures shown on the smart-pay information screens from the data service. Each public
 * method wraps one blocking query block in createDataServiceObservable and hands it to
 * requestDataByDataService with the caller's callback. Inside the block it selects a connection
 * through getSocketConfigWithIp, getSocketConfigByDevice or getSocketConfig, and emits a
 * DataResult with status "0" and success only when that returns true. Multi-device results go
 * through mergeData, which sums every device's value per timestamp into an insertion-ordered map.
 * The callers then format those sums to two decimals, or "---", into SparseArrays or
 * SmartPayInformationModel fields.
 */
package com.cydarex.function.information.repo;

import android.util.SparseArray;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.function.information.model.SmartPayInformationModel;
import com.cydarex.homepage.model.custom.CustomDeviceInfoModel;
import com.cydarex.homepage.model.custom.CustomPowerFactorEntity;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventContainer;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.DataDevCollectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 智能充值信息
 */
public class SmartPayInformationRepo extends KBaseRepo {
    public SmartPayInformationRepo(UnPeekLiveData<ApiException> mUnPeekLiveData) {
        super(mUnPeekLiveData);
    }

    /**
     * Builds formatted energy totals for all devices in deviceIdList, with timeUnit choosing the
     * query. Any timeUnit other than 0, 1 or 2 still emits, but with an empty SparseArray.
     */
    public void querySmartPayEnergyData(Company company,
                                        List<Long> deviceIdList,
                                        int timeUnit,
                                        DataResult.Result<SparseArray<String>> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date now = new Date();
            DateUtils.addDay(now, -1);
            KIPBean kipBean = new KIPBean(company.getMainIp(), company.getMainPort());
            if (getSocketConfigWithIp(kipBean)) {
                // Starts with room for two entries; SparseArray grows if the timeUnit 0 map holds
                // more dates.
                SparseArray<String> desc = new SparseArray<>(2);

                if (timeUnit == 0) {
                    // Requests day strings from DateUtils.getDateAgo(now, 1) to now, so the merged
                    // map usually holds one sum per day.
                    Map<Date, Double> dataQuantityPower = mergeData(dataService.getQuantityPower(deviceIdList, DateUtils.dateToString(DateUtils.getDateAgo(now, 1), "yyyy-MM-dd"), DateUtils.dateToString(now, "yyyy-MM-dd"), 1, 1));
                    // Indexes count down from size - 1, so the entry put first into the map gets
                    // the highest key. Example: merged {D1: 4.0, D2: 2.5} gives key 1 = "4.00" and
                    // key 0 = "2.50".
                    int index = dataQuantityPower.keySet().size() - 1;
                    for (Map.Entry<Date, Double> entry : dataQuantityPower.entrySet()) {
                        String useValue = entry.getValue() == null ? "---" : String.format(Locale.CHINA, "%.2f", entry.getValue());
                        desc.put(index--, useValue);
                    }
                } else if (timeUnit == 1) {
                    // Covers the start of the week up to now as minute strings. Only the first
                    // non-null merged sum is kept at key 0, with "---" when there is none.
                    Map<Date, Double> dataQuantityPower = mergeData(dataService.getQuantityPower(deviceIdList, DateUtils.dateToString(DateUtils.getBeginDayOfWeek(), "yyyy-MM-dd HH:mm"), DateUtils.dateToString(now, "yyyy-MM-dd HH:mm"), 3, 1));
                    desc.put(0, dataQuantityPower.values().stream().filter(Objects::nonNull).map(value -> String.format(Locale.CHINA, "%.2f", value)).findFirst().orElse("---"));

                } else if (timeUnit == 2) {
                    // Same first-value rule as the week branch, over month strings from the start
                    // of the month to the current month.
                    Map<Date, Double> dataQuantityPower = mergeData(dataService.getQuantityPower(deviceIdList, DateUtils.dateToString(DateUtils.getBeginDayOfMonth(now), "yyyy-MM"), DateUtils.dateToString(now, "yyyy-MM"), 0, 1));
                    desc.put(0, dataQuantityPower.values().stream().filter(Objects::nonNull).map(value -> String.format(Locale.CHINA, "%.2f", value)).findFirst().orElse("---"));
                }
                emitter.onNext(new DataResult<>(desc, new ResponseStatus("0", true)));
                emitter.onComplete();
            }
        }));
    }

    /**
     * Gathers terminal states, the company's events, a two-day usage total, today's usage curve
     * and yesterday's and today's power into one SmartPayInformationModel. These queries run one
     * after another on the same connection.
     */
    public void querySmartPayInformationData(Company company,
                                             List<Long> subDeviceId,
                                             List<Long> rootDeviceIdList,
                                             DataResult.Result<SmartPayInformationModel> result) {

        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date now = new Date();
            Date yesterDay = DateUtils.addDay(now, -1);
            KIPBean kipBean = new KIPBean(company.getMainIp(), company.getMainPort());
            if (getSocketConfigWithIp(kipBean)) {
                // Has one entry per terminal id returned by ArchiveUtils; a repeated id keeps the
                // last reported state.
                Map<Long, Boolean> terminalStatusMap = new HashMap<>();
                List<Long> idList = ArchiveUtils.getTerminalFromCompany(company.getId());
                for (Long id : idList) {
                    terminalStatusMap.put(id, dataService.getTerminalState(id));
                }

                // Uses now as both start and end of the event query.
                EventContainer eventContainer = dataService.getHisEvent(Collections.singletonList(company.getId()), now, now);

                // key : 天 value : 总用电量(小计)
                Map<Date, Double> dataQuantityPower = mergeData(dataService.getQuantityPower(subDeviceId, DateUtils.dateToString(DateUtils.getDateAgo(now, 1), "yyyy-MM-dd"), DateUtils.dateToString(now, "yyyy-MM-dd"), 1, 1));

                // key : 时间 value : 总用电量(小计)
                Map<Date, Double> todayUseCurve = mergeData(dataService.getQuantityPower(subDeviceId, DateUtils.dateToString(DateUtils.getDayBegin(), "yyyy-MM-dd HH"), DateUtils.dateToString(now, "yyyy-MM-dd HH"), 2, 1));
                SparseArray<String> todayElectricityUsage = new SparseArray<>();

                // SparseArray.put replaces an existing key, so two timestamps in the same hour
                // leave only the later-iterated value.
                for (Map.Entry<Date, Double> entry : todayUseCurve.entrySet()) {
                    String value = entry.getValue() == null ? "---" : String.format(Locale.CHINA, "%.2f", entry.getValue());
                    todayElectricityUsage.put(DateUtils.getHour(entry.getKey()), value);
                }

                // yesterDay is used for both ends of the range, so this covers one calendar day
                // for the sub devices, merged per timestamp.
                Map<Date, Double> lastRealTimePower = mergeData(dataService.getHisState(subDeviceId, DateUtils.dateToString(yesterDay, "yyyy-MM-dd"), DateUtils.dateToString(yesterDay, "yyyy-MM-dd"), 1, Collections.singletonList(81)));

                Map<Date, Double> realTimePower = mergeData(dataService.getHisState(subDeviceId, DateUtils.dateToString(now, "yyyy-MM-dd"), DateUtils.dateToString(now, "yyyy-MM-dd"), 1, Collections.singletonList(81)));

                SparseArray<String> lastRealTimePowerArray = new SparseArray<>();
                SparseArray<String> realTimePowerArray = new SparseArray<>();

                // Keyed by hour so the chart can line up today's and yesterday's values at the
                // same index.
                for (Map.Entry<Date, Double> dateDoubleEntry : realTimePower.entrySet()) {
                    String value = dateDoubleEntry.getValue() == null ? "---" : String.format(Locale.CHINA, "%.2f", dateDoubleEntry.getValue());
                    realTimePowerArray.put(DateUtils.getHour(dateDoubleEntry.getKey()), value);
                }

                for (Map.Entry<Date, Double> entry : lastRealTimePower.entrySet()) {
                    String value = entry.getValue() == null ? "---" : String.format(Locale.CHINA, "%.2f", entry.getValue());
                    lastRealTimePowerArray.put(DateUtils.getHour(entry.getKey()), value);
                }

                SmartPayInformationModel data = new SmartPayInformationModel();
                // A null container becomes an empty list, so readers of getEventBases need not
                // null-check it.
                data.setEventBases(eventContainer != null ? eventContainer.getEventList() : Collections.emptyList());
                data.setTodayElectricityUsage(todayElectricityUsage);
                data.setLastRealTimePower(lastRealTimePowerArray);
                data.setRealTimePower(realTimePowerArray);

                // The map's insertion order decides which value is "last" and which is "current".
                List<Double> list = dataQuantityPower.values().stream().collect(Collectors.toList());
                // Requires exactly two merged dates, or both period fields stay null. Example:
                // {D1: 12.5, D2: 3.456} gives last "12.50" and current "3.46".
                if (KArrayUtils.isNotEmpty(list) && list.size() == 2) {
                    String currentStr = list.get(1) != null ? String.format(Locale.CHINA, "%.2f", list.get(1)) : "---";
                    String lastStr = list.get(0) != null ? String.format(Locale.CHINA, "%.2f", list.get(0)) : "---";
                    data.setCurrentPeriodEnergyStatistics(currentStr);
                    data.setLastPeriodEnergyStatistics(lastStr);
                }
                data.setTerminalStatusMap(terminalStatusMap);
                emitter.onNext(new DataResult<>(data, new ResponseStatus("0", true)));
                emitter.onComplete();
            }


        }));
    }


    /**
     * Sums every device's value per timestamp. State-power records contribute getSecondValue of
     * their active power scaled with the Power device's getCtPt, and quantity records contribute
     * getUsage. Values that fail RegexUtils.checkNumber and other record types are skipped, and a
     * null input yields an empty map. Example: device A {T1: "1.5"} and device B {T1: "2", T2:
     * "x"} give {T1: 3.5}, and T2 is absent.
     */
    private Map<Date, Double> mergeData(DataDevCollect dataQuantityPower) {
        // LinkedHashMap keeps timestamps in first-seen order, which the callers' index and
        // first-value logic depends on.
        Map<Date, Double> powerMap = new LinkedHashMap<>();
        if (dataQuantityPower == null) {
            return powerMap;
        }

        Set<Map.Entry<Long, DataTimeCollect>> entries = dataQuantityPower.getDevColl().entrySet();

        ArrayList<DataTimeCollect> dataTimeCollects = new ArrayList<>(entries.size());
        for (Map.Entry<Long, DataTimeCollect> entry : entries) {
            DataTimeCollect value = entry.getValue();
            dataTimeCollects.add(value);
        }

        for (DataTimeCollect timeCollect : dataTimeCollects) {
            Set<Map.Entry<Date, DataRecord>> entrySet = timeCollect.getDataMap().entrySet();

            for (Map.Entry<Date, DataRecord> entry : entrySet) {
                if (entry.getValue() instanceof DataRecordStatePower) {

                    DataRecordStatePower value = (DataRecordStatePower) entry.getValue();
                    // The record's device must be a Power instance, or this cast throws
                    // ClassCastException.
                    String secondValue = value.getSecondValue(value.getPowerActiveZ(), ((Power) value.getDevice()).getCtPt());
                    if (RegexUtils.checkNumber(secondValue)) {
                        double vd = Double.parseDouble(secondValue);
                        // The first value for a timestamp starts from 0.0, and later devices add
                        // onto the running sum.
                        double preValue = powerMap.getOrDefault(entry.getKey(), 0.0);
                        powerMap.put(entry.getKey(), preValue + vd);
                    }
                } else if (entry.getValue() instanceof DataRecordQuantityPower) {

                    DataRecordQuantityPower value = (DataRecordQuantityPower) entry.getValue();
                    String usage = value.getUsage();
                    if (RegexUtils.checkNumber(usage)) {
                        double vd = Double.parseDouble(usage);
                        double preValue = powerMap.getOrDefault(entry.getKey(), 0.0);
                        powerMap.put(entry.getKey(), preValue + vd);
                    }
                }
            }
        }
        return powerMap;
    }

    /**
     * Emits two lists for the root device, yesterday's state records at index 0 and today's at
     * index 1. List.of rejects null elements, so both parsed lists must be non-null.
     */
    public void queryLoadData(Long rootDevice, DataResult.Result<List<List<DataRecordStatePower>>> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date now = new Date();
            Date yesterDay = DateUtils.addDay(now, -1);
            if (getSocketConfigByDevice(rootDevice)) {

                DataDevCollect lastPower = dataService.getHisState(List.of(rootDevice), DateUtils.dateToString(yesterDay, "yyyy-MM-dd"), DateUtils.dateToString(yesterDay, "yyyy-MM-dd"), 1, Collections.singletonList(81));

                DataDevCollect currentPower = dataService.getHisState(List.of(rootDevice), DateUtils.dateToString(now, "yyyy-MM-dd"), DateUtils.dateToString(now, "yyyy-MM-dd"), 1, Collections.singletonList(81));

                List<DataRecordStatePower> data = DataDevCollectUtils.parsePowerDataStateDataList(lastPower);
                List<DataRecordStatePower> data2 = DataDevCollectUtils.parsePowerDataStateDataList(currentPower);

                emitter.onNext(new DataResult<>(List.of(data, data2), new ResponseStatus("0", true)));
                emitter.onComplete();
            }
        }));
    }

    /**
     * Issues two same-day quantity queries for the root device that differ only in their fourth
     * argument. The first record of each goes into current data and total data respectively, and a
     * field stays unset when its list is empty.
     */
    public void queryCurrentPowerFactorData(Long rootDevice, DataResult.Result<CustomPowerFactorEntity> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date now = new Date();
            if (getSocketConfigByDevice(rootDevice)) {
                CustomPowerFactorEntity data = new CustomPowerFactorEntity();

                List<DataRecordQuantityPower> dataRecordQuantityPowers2 = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(rootDevice), DateUtils.dateToString(now, "yyyy-MM-dd"), DateUtils.dateToString(now, "yyyy-MM-dd"), 1, 1));
                if (!KArrayUtils.isEmpty(dataRecordQuantityPowers2)) {
                    data.setCurrentData(dataRecordQuantityPowers2.get(0));
                }

                List<DataRecordQuantityPower> dataRecordQuantityPowers1 = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(rootDevice), DateUtils.dateToString(now, "yyyy-MM-dd"), DateUtils.dateToString(now, "yyyy-MM-dd"), 0, 1));
                if (!KArrayUtils.isEmpty(dataRecordQuantityPowers1)) {
                    data.setTotalData(dataRecordQuantityPowers1.get(0));
                }

                emitter.onNext(new DataResult<>(data, new ResponseStatus("0", true)));
                emitter.onComplete();
            }
        }));
    }

    /**
     * Resolves the device through ArchiveUtils.getDevice and asks the data service for its
     * home-page run state, mapped into CustomDeviceInfoModel. The result is emitted as returned.
     */
    public void queryDeviceInTimeData(long rootDevice, DataResult.Result<CustomDeviceInfoModel> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            if (getSocketConfigByDevice(rootDevice)) {
                CustomDeviceInfoModel data = dataService.getHomePageDeviceRunState(ArchiveUtils.getDevice(rootDevice), CustomDeviceInfoModel.class);
                emitter.onNext(new DataResult<>(data, new ResponseStatus("0", true)));
                emitter.onComplete();
            }
        }));
    }

    /**
     * Queries the company's events between start and end. Once the connection is set, the stream
     * always completes, but a DataResult is emitted only when the container is non-null.
     */
    public void requestWarnData(Date start,
                                Date end,
                                Long companyId,
                                DataResult.Result<EventContainer> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            if (getSocketConfig(companyId)) {
                EventContainer data = dataService.getHisEvent(Arrays.asList(companyId), start, end);
                if (data != null) {
                    DataResult<EventContainer> dataResult = new DataResult<>(data, new ResponseStatus("0", true));
                    emitter.onNext(dataResult);
                }
                emitter.onComplete();
            }
        }));
    }
}
