/*
 * Home-page repository that reads, for a single device, electricity quantity readings, demand
 * history, load curves, power factor readings, run state and warning events through the inherited
 * dataService. Every method follows one pattern: the work runs in a lambda given to
 * createDataServiceObservable, and requestDataByDataService delivers whatever the emitter produces
 * to the caller's DataResult.Result. Each lambda first checks the socket configuration. If the
 * check fails, it returns without calling onNext or onComplete. Otherwise it emits one DataResult
 * with status "0" and then completes. The exception live data passed to the constructor is handed
 * to the base repository.
 */
package com.cydarex.homepage.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.homepage.model.custom.CustomDeviceInfoModel;
import com.cydarex.homepage.model.custom.CustomPowerFactorEntity;
import com.cydarex.homepage.model.custom.CustomPowerMonthUsageEntity;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventContainer;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.DataDevCollectUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc : 首页数据仓库
 * </pre>
 */
public class HomePageCustomItemRepo extends KBaseRepo {
    public HomePageCustomItemRepo(UnPeekLiveData<ApiException> unPeekLiveData) {
        super(unPeekLiveData);
    }


    /**
     * 用电量查询
     *
     * @param imei
     * @param result
     */
    public void queryData(Long imei, DataResult.Result<List<DataRecordQuantityPower>> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date nowDate = new Date();
            if (!getSocketConfigByDevice(imei)) {
                return;
            }
            // Both ends of the range are yyyy-MM-dd strings: the start is six steps back from now
            // as computed by getDateAgo, and the end is today. The parsed list is emitted even
            // when it is empty.
            String devices = DateUtils.dateToString(DateUtils.getDateAgo(nowDate, 6), "yyyy-MM-dd");
            String deviceD = DateUtils.dateToString(nowDate, "yyyy-MM-dd");
            //电表类型、日冻结
            List<DataRecordQuantityPower> allData =  DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(imei), devices, deviceD, 1, 1));
            emitter.onNext(new DataResult(allData, new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }

    /**
     * 获取月用电量使用信息
     *
     * @param imei
     * @param result
     */
    public void queryMonthUsageData(Long imei, DataResult.Result<CustomPowerMonthUsageEntity> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date nowDate = new Date();
            if (!getSocketConfigByDevice(imei)) {
                return;
            }
            // Once the check passes, the entity is emitted in every case. Each of its three
            // readings is set only when the matching query returns at least one record, and an
            // unset reading keeps the entity's default.
            CustomPowerMonthUsageEntity allData = new CustomPowerMonthUsageEntity();
            // This query passes Date objects instead of formatted strings, and only the first
            // record of each parsed list is kept.
            List<DataRecordQuantityPower> dayDatas = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(imei), nowDate, nowDate, 1, -1));
            if (!KArrayUtils.isEmpty(dayDatas)) {
                allData.setCurDayData(dayDatas.get(0));
            }
            //电表类型、日冻结-上个月最后一天冻结数据
            Date lastMonth = DateUtils.addMonth(nowDate, -1);
            // This query and the current-reading query below use identical arguments except the
            // date: one month back here, and now below.
            List<DataRecordQuantityPower> lastMonthDatas = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(imei), lastMonth, lastMonth, 0, 3));
            if (!KArrayUtils.isEmpty(lastMonthDatas)) {
                allData.setLastMonthData(lastMonthDatas.get(0));
            }
            //当日最新低压表设备用电量数据
            List<DataRecordQuantityPower> monthDatas = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(imei), nowDate, nowDate, 0, 3));
            if (!KArrayUtils.isEmpty(monthDatas)) {
                allData.setCurrentData(monthDatas.get(0));
            }
            emitter.onNext(new DataResult(allData, new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }


    /**
     * 需量查询
     *
     * @param imei
     * @param result
     */
    public void queryDemandData(Long imei, DataResult.Result<List<DataDemandData>> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date nowDate = new Date();
            if (!getSocketConfigByDevice(imei)) {
                return;
            }
            // The range runs from beginOfMonth of the current date to today, both as yyyy-MM-dd
            // strings. On the first day of a month, for example, it covers that single day.
            String devices = DateUtils.dateToString(DateUtils.beginOfMonth(nowDate), "yyyy-MM-dd");
            String deviceD = DateUtils.dateToString(nowDate, "yyyy-MM-dd");
            // The parsed list is emitted as it is, with no emptiness check, unlike the methods
            // that keep only a first record.
            List<DataDemandData> dataDemandData = DataDevCollectUtils.parsePowerDemandDataList(dataService.getHisDemand(List.of(imei), devices, deviceD, 3));
            emitter.onNext(new DataResult(dataDemandData, new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }

    /**
     * 一天的负荷数据
     *
     * @param imei
     * @param result
     */
    public void queryLoadData(Long imei, DataResult.Result<List<List<DataRecordStatePower>>> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date nowDate = new Date();
            //昨天
            Date yesterday = DateUtils.addDay(nowDate, -1);
            if (!getSocketConfigByDevice(imei)) {
                return;
            }
            //负荷曲线、昨天到今天
            DataDevCollect hisStateYesterday = dataService.getHisState(List.of(imei), DateUtils.dateToString(yesterday, "yyyy-MM-dd"), DateUtils.dateToString(yesterday, "yyyy-MM-dd"), 1, Collections.singletonList(81));
            // Like the yesterday query above, this covers exactly one day with the same one-item
            // list, so the two series differ only by date.
            DataDevCollect hisState = dataService.getHisState(List.of(imei), DateUtils.dateToString(nowDate, "yyyy-MM-dd"), DateUtils.dateToString(nowDate, "yyyy-MM-dd"), 1, Collections.singletonList(81));
            List<DataRecordStatePower> yesterdayLoadDatas = DataDevCollectUtils.parsePowerDataStateDataList(hisStateYesterday);
            List<DataRecordStatePower> dateLoadDatas = DataDevCollectUtils.parsePowerDataStateDataList(hisState);
            // The result is a two-element list in fixed order, index 0 for yesterday and index 1
            // for today. Neither inner list is tagged with its day, so a reader can tell them
            // apart only by position.
            emitter.onNext(new DataResult(List.of(yesterdayLoadDatas, dateLoadDatas), new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }


    /**
     * 查询功率因数
     *
     * @param imei
     * @param result
     */
    public void queryCurrentPowerFactorData(Long imei, DataResult.Result<CustomPowerFactorEntity> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date nowDate = new Date();
            if (!getSocketConfigByDevice(imei)) {
                return;
            }
            CustomPowerFactorEntity entity = new CustomPowerFactorEntity();
            // This query and the next use the same one-day range and differ only in the fourth
            // argument, 1 here and 0 below. Each fills its slot only when it returns records.
            List<DataRecordQuantityPower> currentDatas = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(imei), DateUtils.dateToString(nowDate, "yyyy-MM-dd"), DateUtils.dateToString(nowDate, "yyyy-MM-dd"), 1, 1));
            if (!KArrayUtils.isEmpty(currentDatas)) {
                entity.setCurrentData(currentDatas.get(0));
            }
            List<DataRecordQuantityPower> totalDatas = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(imei), DateUtils.dateToString(nowDate, "yyyy-MM-dd"), DateUtils.dateToString(nowDate, "yyyy-MM-dd"), 0, 1));
            if (!KArrayUtils.isEmpty(totalDatas)) {
                entity.setTotalData(totalDatas.get(0));
            }
            emitter.onNext(new DataResult(entity, new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }


    /**
     * 设备运行信息
     *
     * @param id
     * @param resultResultCl
     */
    public void queryDeviceInTimeData(long id, DataResult.Result<CustomDeviceInfoModel> resultResultCl) {
        requestDataByDataService(resultResultCl, createDataServiceObservable(emitter -> {
            if (!getSocketConfigByDevice(id)) {
                return;
            }
            // The device is looked up from the local archive by id and passed together with the
            // target class, and dataService returns the run state as a CustomDeviceInfoModel.
            // Because id is a primitive long, it can never be null here.
            CustomDeviceInfoModel model = dataService.getHomePageDeviceRunState(ArchiveUtils.getDevice(id),
                    CustomDeviceInfoModel.class);
            emitter.onNext(new DataResult<>(model, new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }



    /**
     * 预警
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param id        设备id
     * @param result
     */
    public void requestWarnData(Date startTime, Date endTime, Long id, DataResult.Result<EventContainer> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            // This method uses getSocketConfig, not the per-device getSocketConfigByDevice that
            // the other queries call.
            if (!getSocketConfig(id)) {
                return;
            }
            // Arrays.asList accepts a null id, unlike List.of in the other methods.
            EventContainer dataDevCollect = dataService.getHisEvent(Arrays.asList(id), startTime, endTime);
            //得到返回的数据
            if (dataDevCollect == null){
                emitter.onComplete();
                return;
            }
            emitter.onNext(new DataResult(dataDevCollect, new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }
}
