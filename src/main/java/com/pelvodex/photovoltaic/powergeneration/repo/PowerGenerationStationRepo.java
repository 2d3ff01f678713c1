/*
 * Collects station-level power data for one or several stations from a data service and returns
 * each result through a DataResult.Result callback. Each public method builds an Observable with
 * createDataServiceObservable. Inside it, the station's Company supplies the main IP and port to
 * getSocketConfigWithIp, and a false result throws ConnectErrorException. Only after that are the
 * station's inverter ids passed to dataService. One DataResult with ResponseStatus("0", true) is
 * emitted, and the Observable is handed to requestDataByDataService. getPvState is shared by the
 * home and detail queries and reduces state history to one protection record per device id.
 */
package com.pelvodex.photovoltaic.powergeneration.repo;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.date.LocalDateUtils;
import com.cydarex.protocol.api.ConnectErrorException;
import com.cydarex.protocol.tsr376.condition.HistoryDateType;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.InverterEventHistoryData;
import com.pelvodex.photovoltaic.home.entity.PvHomeDataDto;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterHeaderDto;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationType;

import io.reactivex.rxjava3.core.Observable;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PowerGenerationStationRepo extends KBaseRepo {
    private final String TAG = this.getClass().getName();

    public PowerGenerationStationRepo(UnPeekLiveData<ApiException> exceptionData) {
        super(exceptionData);
    }


    /**
     * 查询所有逆变器累计用电
     */
    public void queryCurrentDayUsage(List<PowerGenerationStationEntity> stations, DataResult.Result<List<SystemHistoryDto>> result) {
        // Does not add values together: it concatenates the day-quantity lists of every station
        // that has inverters, in station order. Stations with no inverters are skipped before
        // their socket is configured. A failed socket on any later station throws, so results
        // gathered for earlier stations are never emitted. With stations S1, S2 (no inverters) and
        // S3, only S1 and S3 are queried, and S1's list comes first.
        Observable<DataResult<List<SystemHistoryDto>>> observable = createDataServiceObservable(emitter -> {
            List<SystemHistoryDto> totalDataList = new ArrayList<>();

            for (int i = 0; i < stations.size(); i++) {
                PowerGenerationStationEntity station = stations.get(i);

                final Company company = station.getStation();

                if (KArrayUtils.isEmpty(station.getInverters())) {
                    continue;
                }

                // now is read per station, so each station's day query uses the moment that
                // station is reached, with the window now..now.
                LocalDateTime now = LocalDateTime.now();

                // The socket is configured again for every station because each Company carries
                // its own main IP and port; that station's dataService calls follow this step.
                boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

                if (!socketConfig) {
                    throw new ConnectErrorException();
                }


                List<Long> inverters = station.getInverters().stream().map(DataEntityBase::getId).collect(Collectors.toList());

                final List<SystemHistoryDto> systemDayQuantityList = dataService.getSystemDayQuantityData(inverters,
                        now, now);
                // A null reply adds nothing instead of reaching addAll.
                if (systemDayQuantityList != null) {
                    totalDataList.addAll(systemDayQuantityList);
                }
            }

            emitter.onNext(new DataResult<>(totalDataList, new ResponseStatus("0", true)));
            emitter.onComplete();
        });


        requestDataByDataService(result, observable);
    }

    /**
     * For each station with inverters, runs three queries in order: day totals, F47 real-time
     * data, and state history with code list 591. It merges the results into two lists and one map
     * across all stations. As in queryCurrentDayUsage, one unreachable station throws and cancels
     * the whole home result.
     */
    public void queryPvHomeData(List<PowerGenerationStationEntity> stations, DataResult.Result<PvHomeDataDto> result) {
        Observable<DataResult<PvHomeDataDto>> observable = createDataServiceObservable(emitter -> {
            List<SystemHistoryDto> totalDataList = new ArrayList<>();

            List<F47DeviceCurrentStateData> inverterList = new ArrayList<>();

            Map<Long, InverterEventHistoryData> stateMap = new HashMap<>();


            for (int i = 0; i < stations.size(); i++) {
                PowerGenerationStationEntity station = stations.get(i);

                final Company company = station.getStation();

                if (KArrayUtils.isEmpty(station.getInverters())) {
                    continue;
                }

                LocalDateTime now = LocalDateTime.now();

                boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

                if (!socketConfig) {
                    throw new ConnectErrorException();
                }


                List<Long> inverters = station.getInverters().stream().map(DataEntityBase::getId).collect(Collectors.toList());

                //累计电量
                final List<SystemHistoryDto> systemDayQuantityList = dataService.getSystemDayQuantityData(inverters,
                        now, now);

                //实时
                final List<F47DeviceCurrentStateData> devices = dataService.getDeviceRealTimeDataF47(inverters);

                // 告警状态
                DataDevCollect hisDataGroup = dataService.getHisState(inverters,
                        DateUtils.dateToString(new Date()),
                        DateUtils.dateToString(new Date()),
                        1000, List.of(591));

                final Map<Long, InverterEventHistoryData> pvState = getPvState(hisDataGroup);
                // putAll lets a later station overwrite an earlier entry for the same device id;
                // distinct ids accumulate.
                stateMap.putAll(pvState);

                if (systemDayQuantityList != null) {
                    totalDataList.addAll(systemDayQuantityList);
                }

                // Null replies are skipped for both lists, while getPvState turns a null state
                // collection into an empty map.
                if (devices != null) {
                    inverterList.addAll(devices);
                }
            }

            PvHomeDataDto pvHomeDataDto = new PvHomeDataDto(totalDataList, inverterList, stateMap);

            emitter.onNext(new DataResult<>(pvHomeDataDto, new ResponseStatus("0", true)));
            emitter.onComplete();
        });
        requestDataByDataService(result, observable);

    }

    /**
     * 取每台逆变器最新的保护状态
     */
    private Map<Long, InverterEventHistoryData> getPvState(DataDevCollect devColl) {
        // Stores the whole InverterEventHistoryData of each device's first protection record found
        // in reverse order. The map is keyed by the record's own device id, not by the outer map
        // key. Null input gives an empty map, and a device with no protection record gets no
        // entry.
        final Map<Long, InverterEventHistoryData> historyStateMap = new HashMap<>();

        if (devColl == null) {
            return historyStateMap;
        }

        Map<Long, DataTimeCollect> idValues = devColl.getDevColl();
        for (Map.Entry<Long, DataTimeCollect> entry : idValues.entrySet()) {
            Map<Date, DataRecord> dataMap = entry.getValue().getDataMap();
            ArrayList<Map.Entry<Date, DataRecord>> entries = new ArrayList<>(dataMap.entrySet());
            // Copying before reversing leaves the service's map order intact; the loop then visits
            // the last entry first.
            Collections.reverse(entries);

            for (Map.Entry<Date, DataRecord> e : entries) {
                DataRecord record = e.getValue();
                if (record instanceof DataRecordStatePower) {
                    DataRecordStatePower power = (DataRecordStatePower) record;

                    if (power.getInverterDeviceProtectState() != null) {
                        InverterEventHistoryData eventHistoryData = power.getInverterDeviceProtectState();
                        historyStateMap.put(record.getDevice().getId(), eventHistoryData);
                        // break keeps only the first match in reversed order, so an earlier record
                        // of the same device cannot replace it.
                        break;
                    }
                }
            }
        }

        return historyStateMap;
    }

    /**
     * Station version of the header query: real-time data, today's totals, and monthly totals from
     * the start of now's year, over all of the station's inverters. now is fixed when the method
     * is called. Unlike the list queries there is no empty-inverter check, so a station without
     * inverters still reaches dataService with an empty id list.
     */
    public void queryHeaderData(PowerGenerationStationEntity station, DataResult.Result<PowerGenerationInverterHeaderDto> result) {
        final LocalDateTime now = LocalDateTime.now();
        Observable<DataResult<PowerGenerationInverterHeaderDto>> observable = createDataServiceObservable(emitter -> {

            PowerGenerationInverterHeaderDto model = new PowerGenerationInverterHeaderDto();

            final Company company = station.getStation();

            boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

            if (!socketConfig) {
                throw new ConnectErrorException();
            }

            final List<Long> inverters = station.getInverters().stream().map(DataEntityBase::getId).collect(Collectors.toList());

            final List<F47DeviceCurrentStateData> realTimeDataF47 = dataService.getDeviceRealTimeDataF47(inverters);

            final List<SystemHistoryDto> systemDayQuantityList = dataService.getSystemDayQuantityData(inverters, now, now);

            final List<SystemHistoryDto> systemMonthQuantityList = dataService.getSystemMonthQuantityData(inverters,
                    LocalDateUtils.startOfYear(now), now);


            model.setPowerData(realTimeDataF47);

            //逆变器累计发电量
            model.setDayQuantityPower(systemDayQuantityList);

            model.setMonthQuantityPower(systemMonthQuantityList);

            emitter.onNext(new DataResult<>(model, new ResponseStatus("0", true)));
            emitter.onComplete();
        });

        requestDataByDataService(result, observable);
    }

    /**
     * Works like queryHeaderData but replaces the monthly totals with a per-device protection
     * state map from getPvState, built from today's state history with code list 591.
     */
    public void queryStationDetailData(PowerGenerationStationEntity station, DataResult.Result<PowerGenerationInverterHeaderDto> result) {
        final LocalDateTime now = LocalDateTime.now();
        Observable<DataResult<PowerGenerationInverterHeaderDto>> observable = createDataServiceObservable(emitter -> {

            PowerGenerationInverterHeaderDto model = new PowerGenerationInverterHeaderDto();

            final Company company = station.getStation();

            boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

            if (!socketConfig) {
                throw new ConnectErrorException();
            }

            final List<Long> inverters = station.getInverters().stream().map(DataEntityBase::getId).collect(Collectors.toList());

            final List<F47DeviceCurrentStateData> realTimeDataF47 = dataService.getDeviceRealTimeDataF47(inverters);

            final List<SystemHistoryDto> systemDayQuantityList = dataService.getSystemDayQuantityData(inverters, now, now);

            // 告警状态
            DataDevCollect hisDataGroup = dataService.getHisState(inverters,
                    DateUtils.dateToString(new Date()),
                    DateUtils.dateToString(new Date()),
                    1000, List.of(591));

            final Map<Long, InverterEventHistoryData> pvState = getPvState(hisDataGroup);

            model.setPowerData(realTimeDataF47);

            //逆变器累计发电量
            model.setDayQuantityPower(systemDayQuantityList);

            model.setDeviceProtectStateMap(pvState);

            emitter.onNext(new DataResult<>(model, new ResponseStatus("0", true)));
            emitter.onComplete();
        });

        requestDataByDataService(result, observable);
    }


    /**
     * Chart totals for all inverters of a station. YEAR asks for monthly totals from the start of
     * startTime's year to endOfYearBeforeNow of endTime, and MONTH asks for daily totals from the
     * start of startTime's month to endOfMonthBeforeNow of endTime.
     */
    public void queryHeader2Data(PowerGenerationStationEntity station, Date startTime
            , Date endTime, PowerGenerationType powerType, DataResult.Result<PowerGenerationInverterHeaderDto> result) {
        Observable<DataResult<PowerGenerationInverterHeaderDto>> observable = createDataServiceObservable(emitter -> {
            PowerGenerationInverterHeaderDto model = new PowerGenerationInverterHeaderDto();

            final Company company = station.getStation();

            List<Long> inverters = station.getInverters().stream().map(DataEntityBase::getId).collect(Collectors.toList());

            boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

            if (!socketConfig) {
                throw new ConnectErrorException();
            }

            // Any other powerType leaves chartsQuantityPower unset, yet a success result is still
            // emitted; a null powerType throws NullPointerException from the switch.
            switch (powerType) {
                case YEAR -> model.setChartsQuantityPower(dataService.getSystemMonthQuantityData(inverters,
                        LocalDateUtils.startOfYear(LocalDateUtils.fromDate(startTime)),
                        LocalDateUtils.endOfYearBeforeNow(LocalDateUtils.fromDate(endTime))));

                case MONTH -> model.setChartsQuantityPower(dataService.getSystemDayQuantityData(inverters,
                        LocalDateUtils.startOfMonth(LocalDateUtils.fromDate(startTime)),
                        LocalDateUtils.endOfMonthBeforeNow(LocalDateUtils.fromDate(endTime))));
            }

            emitter.onNext(new DataResult<>(model, new ResponseStatus("0", true)));
            emitter.onComplete();
        });

        requestDataByDataService(result, observable);
    }

    /**
     * Requests a station-wide active-power curve at HistoryDateType.QUARTER steps, from the start
     * of startTime's day to endOfDayBeforeNow of endTime minus one minute. The inverter ids are
     * read only after the socket check succeeds.
     */
    public void queryHeader2PowerData(PowerGenerationStationEntity station, Date startTime, Date endTime
            , DataResult.Result<PowerGenerationInverterHeaderDto> result) {
        Observable<DataResult<PowerGenerationInverterHeaderDto>> observable = createDataServiceObservable(emitter -> {
            PowerGenerationInverterHeaderDto model = new PowerGenerationInverterHeaderDto();

            final Company company = station.getStation();

            boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

            if (!socketConfig) {
                throw new ConnectErrorException();
            }

            List<Long> inverters = station.getInverters().stream().map(DataEntityBase::getId).collect(Collectors.toList());

            model.setChartsActivePower(dataService.getSystemHistoryCurveStatisticData2(inverters,
                    HistoryDateType.QUARTER, LocalDateUtils.startOfDay(LocalDateUtils.fromDate(startTime)),
                    LocalDateUtils.endOfDayBeforeNow(LocalDateUtils.fromDate(endTime)).minusMinutes(1)));

            emitter.onNext(new DataResult<>(model, new ResponseStatus("0", true)));
            emitter.onComplete();
        });

        requestDataByDataService(result, observable);
    }

}
