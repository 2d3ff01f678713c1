/*
 * Gathers everything the MyCare screen needs for one device inside a single data-service
 * observable and emits it as one MyCareDataModel. queryData makes nine sequential dataService
 * calls: one energy query over a recent day range, two demand queries for this month and the
 * previous month, and two power-factor queries at month and sub-day granularity. The other four
 * are state queries that getDate points at today, yesterday, one week back and one month back.
 * DataDevCollectUtils parses the results, which are combined into the model and pushed to the
 * emitter, followed by completion. requestDataByDataService, inherited from KBaseRepo, connects
 * that observable to the caller's result callback.
 */
package com.cydarex.myCare.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.myCare.model.MyCareDataModel;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.data.DataDevCollectUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class KMyCareRepo extends KBaseRepo {

    public KMyCareRepo(UnPeekLiveData<ApiException> exception) {
        super(exception);
    }

    /**
     * deviceId is wrapped with List.of for every query, which throws NullPointerException when
     * deviceId is null. result is the callback handed to requestDataByDataService along with the
     * observable that emits the model.
     */
    public void queryData(Long deviceId, DataResult.Result<MyCareDataModel> result) {
        requestDataByDataService(result, createDataServiceObservable((emitter) -> {

            // Captured once so the energy, demand and power-factor ranges share one instant. The
            // four state queries read the clock again through getDate on each call.
            Date data = new Date();
            //获取当前日期一个月前
            Date lastMonthData = DateUtils.getDateMonthAgo(1);

            // All nine queries and the emission run only when getSocketConfigByDevice returns true
            // for this device.
            if (getSocketConfigByDevice(deviceId)) {

                //电量数据
                List<DataRecordQuantityPower> data_dayPower = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(
                        List.of(deviceId),
                        DateUtils.dateToString(DateUtils.getDateAgo(data, 6), "yyyy-MM-dd"),
                        DateUtils.dateToString(data, "yyyy-MM-dd"),
                        1, 1));

                //本月日需量
                List<DataDemandData> currentHisDemandRecord = DataDevCollectUtils.parsePowerDemandDataList(dataService.getHisDemand(List.of(deviceId),
                        DateUtils.dateToString(DateUtils.getFirstDayOfMonth(data), "yyyy-MM-dd"),
                        DateUtils.dateToString(data, "yyyy-MM-dd"),1));

                //上月日需量
                List<DataDemandData> lastMonthHisDemandRecord = DataDevCollectUtils.parsePowerDemandDataList(dataService.getHisDemand(List.of(deviceId),
                        DateUtils.dateToString(DateUtils.getFirstDayOfMonth(lastMonthData), "yyyy-MM-dd"),
                        DateUtils.dateToString(DateUtils.getLastDayOfMonth(lastMonthData), "yyyy-MM-dd"),1));
                //本月功率因数
                List<DataRecordQuantityPower> hpfData = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(
                        List.of(deviceId),
                        DateUtils.dateToString(data, "yyyy-MM"),
                        DateUtils.dateToString(data, "yyyy-MM"),
                        0, 1));

                //本日功率因数
                List<DataRecordQuantityPower> hpfDayData = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(
                        List.of(deviceId),
                        DateUtils.dateToString(DateUtils.getDateAgo(data, 1), "yyyy-MM-dd HH:mm"),
                        DateUtils.dateToString(data, "yyyy-MM-dd HH:mm"),
                        3, 1));

                //今日
                DataDevCollect fhCurrentDataDevCollect = dataService.getHisStateNotThrowSemException(List.of(deviceId),
                        getDate(0), getDate(0), 1,
                        Collections.singletonList(0x51));


                //昨日
                DataDevCollect fhYesterdayDataDevCollect = dataService.getHisStateNotThrowSemException(List.of(deviceId),
                        getDate(1), getDate(1), 1,
                        Collections.singletonList(0x51));

                //上月今日
                DataDevCollect fhSameDayOfMonthDataDevCollect = dataService.getHisStateNotThrowSemException(List.of(deviceId),
                        getDate(3), getDate(3), 1,
                        Collections.singletonList(0x51));

                //上周今日
                DataDevCollect fhSameDayOfWeekDataDevCollect = dataService.getHisStateNotThrowSemException(List.of(deviceId),
                        getDate(2), getDate(2), 1,
                        Collections.singletonList(0x51));

                // Each of the four state queries asks for the single item 0x51 with the same start
                // and end day, and each DataDevCollect result is flattened here into a list of
                // DataRecordStatePower.
                List<DataRecordStatePower> fhCurrentDays = DataDevCollectUtils.parsePowerDataStateDataList(fhCurrentDataDevCollect);
                List<DataRecordStatePower> fhYesterdays = DataDevCollectUtils.parsePowerDataStateDataList(fhYesterdayDataDevCollect);
                List<DataRecordStatePower> fhSameDayOfMonths = DataDevCollectUtils.parsePowerDataStateDataList(fhSameDayOfMonthDataDevCollect);
                List<DataRecordStatePower> fhSameDayOfWeeks = DataDevCollectUtils.parsePowerDataStateDataList(fhSameDayOfWeekDataDevCollect);


                // Only the first record of each power-factor list is read; with no record the factor
                // stays null, which the fragment does not show.
                MyCareDataModel myCareDataModel = new MyCareDataModel(
                        data_dayPower,
                        currentHisDemandRecord,
                        lastMonthHisDemandRecord,

                        hpfData.isEmpty() ? null : hpfData.get(0).getPowerFactor(),
                        hpfDayData.isEmpty() ? null : hpfDayData.get(0).getPowerFactor(),
                        fhCurrentDays,
                        fhYesterdays,
                        fhSameDayOfMonths,
                        fhSameDayOfWeeks
                );
                // A ResponseStatus of "0" with true marks success. The onComplete call right after
                // it ends the stream, so this model is the only value the observable ever emits.
                emitter.onNext(new DataResult<>(myCareDataModel, new ResponseStatus("0", true)));
                emitter.onComplete();
            }
        }));
    }

    //0 代表今天，1代表昨日，2代表上周今日，3代表上月今日
    private String getDate(int dateType) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared across
        // threads; that class is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Starts from the current time in the default time zone, so calls made on either side of
        // midnight can return different days.
        Calendar calendar = Calendar.getInstance();
        if (dateType == 0) {
            //今天
            return simpleDateFormat.format(calendar.getTime());
        } else if (dateType == 1) {
            //减少一天
            calendar.add(Calendar.DATE, -1);
            return simpleDateFormat.format(calendar.getTime());
        } else if (dateType == 2) {
            //减少7天
            calendar.add(Calendar.WEEK_OF_MONTH, -1);
            // Adding -1 to WEEK_OF_MONTH moves the calendar back exactly seven days, crossing
            // month boundaries if needed. The result therefore always falls on the same weekday as
            // today.
            return simpleDateFormat.format(calendar.getTime());
        } else if (dateType == 3) {
            //一个月前
            calendar.add(Calendar.MONTH, -1);
            // Calendar clamps the day when the previous month is shorter. Starting from the 31st
            // of a month that follows a 30-day month, the result is the 30th, so this series may
            // not carry the same day number as today.
            return simpleDateFormat.format(calendar.getTime());
        } else {
            // Any dateType outside 0 to 3 returns null; queryData only passes values 0 through 3.
            return null;
        }

    }

}
