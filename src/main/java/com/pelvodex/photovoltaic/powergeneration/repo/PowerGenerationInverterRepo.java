/*
 * Fetches inverter readings from a data service and hands each result to a caller's
 * DataResult.Result callback. Every public method wraps its work in an Observable built by
 * createDataServiceObservable. Inside it, the method resolves the station's Company and calls
 * getSocketConfigWithIp with that company's main IP and port. If that returns false it throws
 * ConnectErrorException; otherwise it queries dataService and emits one DataResult with
 * ResponseStatus("0", true). The Observable is then passed to requestDataByDataService together
 * with the callback. The two protection-state queries share covertProtectState, which keeps one
 * protection entry per device.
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
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.condition.HistoryDateType;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PvEventItem;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.DataDevCollectUtils;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEventContainerEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterInTimeData;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterHeaderDto;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationType;

import io.reactivex.rxjava3.core.Observable;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PowerGenerationInverterRepo extends KBaseRepo {

    private final String TAG = this.getClass().getName();


    public PowerGenerationInverterRepo(UnPeekLiveData<ApiException> exceptionData) {
        super(exceptionData);
    }

    /**
     * Builds the live view of one inverter from three sources: its own F47 real-time record, the
     * F47 records of its PV strings, and a total-electricity value taken from the power history of
     * the last 30 minutes. Up to three dataService calls run in sequence, all after the socket
     * check.
     */
    public void queryCurrentData(InverterEntity entity, DataResult.Result<InverterInTimeData> result) {
        Observable<DataResult<InverterInTimeData>> observable = createDataServiceObservable(emitter -> {
            final Company company = ArchiveUtils.getCompany(entity.getStationId());

            boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

            // Every dataService call below comes after this socket setup, so the body stops here
            // with ConnectErrorException instead of querying without a configured connection.
            if (!socketConfig) {
                throw new ConnectErrorException();
            }

            //逆变器数据
            final List<F47DeviceCurrentStateData> inverterPowerList = dataService.getDeviceRealTimeDataF47(List.of(entity.getId()));

            // Collects the ids of the inverter's PV strings; an inverter with no strings gives an
            // empty list.
            final List<Long> pvs = entity.getPvStrings().stream().map(DataEntityBase::getId).collect(Collectors.toList());

            List<F47DeviceCurrentStateData> pvPowerList = new ArrayList<>();

            // With no string ids the service is not called, and pvPowerList stays the empty
            // ArrayList created above.
            if (KArrayUtils.isNotEmpty(pvs)) {
                pvPowerList = dataService.getDeviceRealTimeDataF47(pvs);
            }

            // Only element 0 is used because the query asked for a single id; an empty reply makes
            // get(0) throw IndexOutOfBoundsException, and no result is emitted.
            InverterInTimeData inverterInTimeData = new InverterInTimeData(inverterPowerList.get(0), pvPowerList);

            Date now = new Date();
            //取最近一条
            Date lastHalfHour = DateUtils.addMinute(now, -30);
            List<DataRecordCodePower> refreshDataList = DataDevCollectUtils.parsePowerDataList(
                    dataService.getHisDataPower(List.of(entity.getId()), lastHalfHour, now, 0));

            // Reversing lets findFirst pick the last valid record of the parsed list. For [A
            // valid, B invalid, C valid] the reversed stream is C, B, A, so C's second bean code
            // becomes the total. If no record is valid, the total is never set.
            Collections.reverse(refreshDataList);

            refreshDataList.stream().filter(DataRecordCodePower::isValidData)
                    .findFirst().ifPresent(it -> inverterInTimeData.setTotalElectricity(it.getSecondBean().getCode()));

            emitter.onNext(new DataResult<>(inverterInTimeData, new ResponseStatus("0", true)));
            emitter.onComplete();
        });

        requestDataByDataService(result, observable);

    }

    /**
     * Fetches today's state history for one inverter, using date strings from two new Date()
     * calls, limit argument 1000 and code list 325, and emits only the first container that
     * covertProtectState builds. An empty conversion ends the stream with DataErrorException
     * instead of an empty success, unlike queryStationProtectState.
     */
    public void queryProtectState(InverterEntity entity, DataResult.Result<InverterEventContainerEntity<PvEventItem>> result) {
        Observable<DataResult<InverterEventContainerEntity<PvEventItem>>> observable = createDataServiceObservable(emitter -> {
            final Company company = ArchiveUtils.getCompany(entity.getStationId());

            boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

            if (!socketConfig) {
                throw new ConnectErrorException();
            }

            final DataDevCollect hisData = dataService.getHisState(List.of(entity.getId()),
                    DateUtils.dateToString(new Date()),
                    DateUtils.dateToString(new Date()),
                    1000, List.of(325));

            List<InverterEventContainerEntity<PvEventItem>> dataList = covertProtectState(hisData);
            if (KArrayUtils.isNotEmpty(dataList)) {
                InverterEventContainerEntity<PvEventItem> inverterEventItems = dataList.get(0);
                emitter.onNext(new DataResult<>(inverterEventItems, new ResponseStatus("0", true)));
                emitter.onComplete();
            }else {
                emitter.onError(new DataErrorException());
            }
        });

        requestDataByDataService(result, observable);

    }

    /**
     * Runs the same state query for every inverter of the station, with code list 591 instead of
     * 325. The whole list is emitted even when empty. Inverters without a protection record are
     * simply absent, so callers must match containers to devices by device, not by position.
     */
    public void queryStationProtectState(PowerGenerationStationEntity station, DataResult.Result<List<InverterEventContainerEntity<PvEventItem>>> result) {

        Observable<DataResult<List<InverterEventContainerEntity<PvEventItem>>>> observable = createDataServiceObservable(emitter -> {
            final Company company = ArchiveUtils.getCompany(station.getId());

            boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

            if (!socketConfig) {
                throw new ConnectErrorException();
            }

            List<Long> inverterList = station.getInverters().stream().map(DataEntityBase::getId).collect(Collectors.toList());

            final DataDevCollect hisDataGroup = dataService.getHisState(inverterList,
                    DateUtils.dateToString(new Date()),
                    DateUtils.dateToString(new Date()),
                    1000, List.of(591));

            List<InverterEventContainerEntity<PvEventItem>> dataList = covertProtectState(hisDataGroup);

            emitter.onNext(new DataResult<>(dataList, new ResponseStatus("0", true)));
            emitter.onComplete();
        });

        requestDataByDataService(result, observable);
    }


    /**
     * now is captured when the method is called, not when the Observable runs. Day totals use the
     * window now..now, and month totals run from the start of now's year to now. Real-time data,
     * day totals and month totals are fetched in that order and set on one
     * PowerGenerationInverterHeaderDto.
     */
    public void queryInverterHeaderData(InverterEntity inverter, DataResult.Result<PowerGenerationInverterHeaderDto> result) {
        final LocalDateTime now = LocalDateTime.now();
        Observable<DataResult<PowerGenerationInverterHeaderDto>> observable = createDataServiceObservable(emitter -> {

            PowerGenerationInverterHeaderDto model = new PowerGenerationInverterHeaderDto();

            final Company company = ArchiveUtils.getCompany(inverter.getStationId());

            boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

            if (!socketConfig) {
                throw new ConnectErrorException();
            }

            final List<Long> inverters = List.of(inverter.getId());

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

    public void queryInverterChartQuantityData(InverterEntity inverter, Date startTime
            , Date endTime, PowerGenerationType powerType, DataResult.Result<PowerGenerationInverterHeaderDto> result) {
        Observable<DataResult<PowerGenerationInverterHeaderDto>> observable = createDataServiceObservable(emitter -> {
            PowerGenerationInverterHeaderDto model = new PowerGenerationInverterHeaderDto();

            final Company company = ArchiveUtils.getCompany(inverter.getStationId());

            final List<Long> inverters = List.of(inverter.getId());

            boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

            if (!socketConfig) {
                throw new ConnectErrorException();
            }

            // YEAR asks for monthly totals from the start of startTime's year to
            // endOfYearBeforeNow of endTime. MONTH asks for daily totals from the start of
            // startTime's month to endOfMonthBeforeNow of endTime. Any other type leaves
            // chartsQuantityPower unset but still emits a success result, and a null powerType
            // throws NullPointerException here.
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

    public void queryInverterChartPowerData(InverterEntity inverter, Date startTime, Date endTime
            , DataResult.Result<PowerGenerationInverterHeaderDto> result) {
        Observable<DataResult<PowerGenerationInverterHeaderDto>> observable = createDataServiceObservable(emitter -> {
            PowerGenerationInverterHeaderDto model = new PowerGenerationInverterHeaderDto();

            final Company company = ArchiveUtils.getCompany(inverter.getStationId());

            boolean socketConfig = getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()));

            if (!socketConfig) {
                throw new ConnectErrorException();
            }

            final List<Long> inverters = List.of(inverter.getId());

            // Requests an active-power curve at HistoryDateType.QUARTER granularity. It runs from
            // the start of startTime's day to endOfDayBeforeNow of endTime, with that end pulled
            // back by one minute before the request.
            model.setChartsActivePower(dataService.getSystemHistoryCurveStatisticData2(inverters,
                    HistoryDateType.QUARTER, LocalDateUtils.startOfDay(LocalDateUtils.fromDate(startTime)),
                    LocalDateUtils.endOfDayBeforeNow(LocalDateUtils.fromDate(endTime)).minusMinutes(1)));

            emitter.onNext(new DataResult<>(model, new ResponseStatus("0", true)));
            emitter.onComplete();
        });

        requestDataByDataService(result, observable);
    }

    /**
     * 取每台逆变器最新的保护状态事件
     */
    private List<InverterEventContainerEntity<PvEventItem>> covertProtectState(DataDevCollect devColl) {
        // For each device, walks its time-keyed records in reverse iteration order and keeps the
        // first DataRecordStatePower with a non-null protection state, wrapping its device and
        // active event. Each device therefore yields at most one container. Devices without such a
        // record yield none, and a null collection yields an empty list.
        List<InverterEventContainerEntity<PvEventItem>> stateList = new ArrayList<>();

        if (devColl == null) {
            return stateList;
        }

        Map<Long, DataTimeCollect> idValues = devColl.getDevColl();
        for (Map.Entry<Long, DataTimeCollect> entry : idValues.entrySet()) {
            Map<Date, DataRecord> dataMap = entry.getValue().getDataMap();
            ArrayList<Map.Entry<Date, DataRecord>> entries = new ArrayList<>(dataMap.entrySet());
            // Reversing a copied entry list leaves the service's map untouched; for entries
            // iterated as t1, t2, t3, the loop checks t3 first.
            Collections.reverse(entries);

            for (Map.Entry<Date, DataRecord> e : entries) {
                DataRecord record = e.getValue();
                if (record instanceof DataRecordStatePower) {
                    DataRecordStatePower power = (DataRecordStatePower) record;

                    if (power.getInverterDeviceProtectState() != null) {
                        stateList.add(new InverterEventContainerEntity<>(power.getDevice(), power.getInverterDeviceProtectState().getActiveEvent()));
                        // break stops at the first match, so older records of the same device are
                        // not added as well.
                        break;
                    }
                }
            }
        }

        return stateList;
    }
}
