/*
 * Loads metered consumption for a set of devices over a date range and groups it by parent company
 * for cost display. queryCostData runs inside a data-service observable. It groups device ids by
 * communication endpoint and sets up each endpoint's socket config. It then splits the ids by
 * device type and fetches monthly quantity records from the start month to the end month. For
 * power devices it also reads the daily demand history and attaches the month's largest valid
 * demand to each matching monthly record. The records become one UseQuantityListModel per device,
 * and calculateCost buckets these by parent company id into KCaculateCostModel entries.
 */
package com.cydarex.caculatecost.service;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.google.common.collect.Lists;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.caculatecost.model.KCaculateCostModel;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateTime;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.usage.entity.UseQuantityListModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KCodeCostRepo extends KBaseRepo {
    public KCodeCostRepo(UnPeekLiveData<ApiException> error) {
        super(error);
    }

    /**
     * The result reaches the caller through requestDataByDataService. If the endpoint grouping
     * comes back empty, none of the ids can be read, so KDeviceUnSupportException is thrown before
     * any request is sent.
     */
    public void queryCostData(List<Long> deviceIds, Date start, Date end, DataResult.Result<List<KCaculateCostModel>> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            List<UseQuantityListModel> listUse = new ArrayList<>();
            // 按通信测量点分组
            Map<KIPBean, List<Long>> cldIds = getIpGroup(deviceIds);
            if (KArrayUtils.isEmptyMap(cldIds)) {
                //设备不支持抄表
                throw new KDeviceUnSupportException();
            }
            for (Map.Entry<KIPBean, List<Long>> entry : cldIds.entrySet()) {
                //初始化通信测量点配置
                if (getSocketConfigWithIp(entry.getKey())) {
                    // Endpoints whose socket config fails are skipped without any error. Within
                    // one endpoint the ids are split by device type, so each quantity request
                    // covers a single type.
                    for (Map.Entry<Device.dev_type, List<Long>> type : ArchiveUtils.getSelectedByDeviceType(entry.getValue()).entrySet()) {
                        //获取电量
                        DataDevCollect data = dataService.getQuantityPower(type.getValue(), DateUtils.dateToString(start, "yyyy-MM"), DateUtils.dateToString(end, "yyyy-MM"), 0, 1);
                        // 获取最大需量之前的数据
                        if (type.getKey() == Device.dev_type.t_power) {
                            // Demand history is queried with day strings (yyyy-MM-dd) for the same
                            // span, while the quantity query above uses month strings. Only power
                            // devices make this call.
                            DataDevCollect dataDemand = dataService.getHisDemand(type.getValue(), DateUtils.dateToString(start, "yyyy-MM-dd"), DateUtils.dateToString(end, "yyyy-MM-dd"), 3);
                            //最大需量时间相同处理数据
                            dealPowerData(data.getDevColl(), dataDemand.getDevColl());
                        }
                        // This runs for every device type after the demand merge, so power records
                        // already carry their max demand when they are converted to usage models.
                        listUse.addAll(dealData(data.getDevColl()));
                    }
                }

            }
            // One DataResult with status "0" is emitted only when at least one usage row exists.
            // An empty result, including one where every endpoint was skipped, ends in
            // DataErrorException.
            if (!KArrayUtils.isEmpty(listUse)) {
                emitter.onNext(new DataResult<>(calculateCost(listUse), new ResponseStatus("0", true)));
            } else {
                emitter.onError(new DataErrorException());
            }
            emitter.onComplete();
        }));
    }

    /**
     * 数据转换
     */
    private List<KCaculateCostModel> calculateCost(List<UseQuantityListModel> listUse) {
        List<KCaculateCostModel> listCompanyCost = new ArrayList<>();
        // Rows are keyed by the device's parent company id, and HashMap gives no fixed company
        // order. Example: devices A and B under company 7 and device C under company 9 give
        // 7→[A,B] and 9→[C], so two cost models are produced.
        Map<Long, List<UseQuantityListModel>> mapCompany = new HashMap<>();
        //分析数据
        for (UseQuantityListModel model : listUse) {
            if (mapCompany.containsKey(model.getDevice().getParentCompany().getId())) {
                mapCompany.get(model.getDevice().getParentCompany().getId()).add(model);
            } else {
                mapCompany.put(model.getDevice().getParentCompany().getId(), Lists.newArrayList(model));
            }
        }
        for (Map.Entry<Long, List<UseQuantityListModel>> map : mapCompany.entrySet()) {
            // The company is looked up in the archive by its id and paired with that company's
            // device rows.
            listCompanyCost.add(new KCaculateCostModel(ArchiveUtils.getCompany(map.getKey()), map.getValue()));
        }
        return listCompanyCost;
    }

    /**
     * 处理电量最大需量时间
     */
    private Map<Long, DataTimeCollect> dealPowerData(Map<Long, DataTimeCollect> data, Map<Long, DataTimeCollect> demandData) {
        // Records in data are changed in place; the returned map is the same object and the caller
        // does not use it. Only device ids present in both maps are visited.
        for (Map.Entry<Long, DataTimeCollect> entry : data.entrySet()) {
            Long key = entry.getKey();
            if (demandData.containsKey(key)) {
                DataTimeCollect timeData = entry.getValue();
                DataTimeCollect demand = demandData.get(key);
                for (Map.Entry<Date, DataRecord> map : timeData.getDataMap().entrySet()) {
                    if (map.getValue() instanceof DataRecordQuantity) {
                        DataRecordQuantity quantity = (DataRecordQuantity) map.getValue();
                        // The demand map is looked up with the quantity record's own date. A
                        // record is updated only when demand holds a DataDemandData at exactly
                        // that date, but the value written comes from scanning that record's whole
                        // month.
                        if (demand.getDataMap().get(map.getKey()) instanceof DataDemandData) {
                            ((DataRecordQuantityPower) quantity).setMaxDemand(getMaxDemand(map.getKey(), key, demandData));
                        }
                    }
                }
            }
        }
        return data;
    }

    /**
     * 获取最大需量
     *
     * @param date
     * @param key
     * @param demandData
     * @return
     */
    private String getMaxDemand(Date date, long key, Map<Long, DataTimeCollect> demandData) {
        // Starts as null so that a month with no valid demand returns null rather than zero.
        BigDecimal demand = null;
        String datStr;
        Date datatmp = DateUtils.beginOfMonth(date);
        DateTime dateEnd = DateUtils.endOfMonth(date);
        if (demandData.get(key) != null) {
            Map<Date, DataRecord> map = demandData.get(key).getDataMap();
            // Steps one day at a time from the first to the last day of the given date's month,
            // including both ends, looking up each day in the device's demand map.
            while (DateUtils.getDiffDays(datatmp, dateEnd) >= 0) {
                DataRecord demandDataRecord = map.get(datatmp);
                if (demandDataRecord instanceof DataDemandData) {
                    DataDemandData data = (DataDemandData) demandDataRecord;
                    if (data.isValidData()) {
                        if (demand == null) {
                            // Keeps the largest getCodeZ value among valid records only. Example:
                            // valid values 3.2, 5.1 and 4.0 give 5.1, and an invalid record is
                            // skipped even when its value is larger.
                            demand = new BigDecimal(data.getCodeZ());
                        } else if (new BigDecimal(data.getCodeZ()).compareTo(demand) > 0) {
                            demand = new BigDecimal(data.getCodeZ());
                        }
                    }
                }
                datatmp = DateUtils.addDay(datatmp, 1);
            }
        }
        // BigDecimal built from a string keeps that string's scale, so a stored "5.10" comes back
        // as "5.10".
        datStr = demand != null ? demand.toString() : null;
        return datStr;
    }

    /**
     * Builds one usage model per device id holding every DataRecordQuantity in its time map and
     * skipping other record kinds. A device with no quantity records still gets a model, with an
     * empty list.
     */
    private List<UseQuantityListModel> dealData(Map<Long, DataTimeCollect> data) {
        List<UseQuantityListModel> listUse = new ArrayList<>();
        for (Map.Entry<Long, DataTimeCollect> entry : data.entrySet()) {
            Long key = entry.getKey();
            Map<Date, DataRecord> dataMap = entry.getValue().getDataMap();
            List<DataRecordQuantity> listData = new ArrayList<>();
            for (Map.Entry<Date, DataRecord> map : dataMap.entrySet()) {
                if (map.getValue() instanceof DataRecordQuantity) {
                    listData.add((DataRecordQuantity) map.getValue());
                }
            }
            UseQuantityListModel model = new UseQuantityListModel();
            model.setQuantityData(listData);
            // The device object is resolved from the archive by id; the query type is fixed at 0.
            model.setDevice(ArchiveUtils.getDevice(entry.getKey()));
            model.setQueryType(0);
            listUse.add(model);
        }
        return listUse;
    }
}
