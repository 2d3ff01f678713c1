/*
 * Builds the reactive-power header for one device on the data-service worker. queryCode configures
 * the socket for the device, fetches a date-only quantity record for today and a trailing-day
 * quantity record, and optionally derives a basic price from today's demand. It then fills a
 * KNoPowerHeadBean and emits it as a successful DataResult. The private helpers flatten the
 * per-device, per-time maps returned by the data service into plain lists, and queryCode reads
 * their first element. If socket setup fails, the lambda emits nothing.
 */
package com.cydarex.nopower.repo;

import com.baseclass.repository.KBaseRepo;
import com.google.common.collect.Lists;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.nopower.entity.KNoPowerHeadBean;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.uitils.ArchiveUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @Description : 无功功率头部
 * <p>
 */
public class KNoPowerHeadRepo extends KBaseRepo  {
    /**
     * 基准功率因数
     */
    private static final String BASIC_PF = "0.85";
    public KNoPowerHeadRepo(UnPeekLiveData<ApiException> mError) {
        super(mError);
    }

    public void queryCode(Long deviceId, DataResult.Result<KNoPowerHeadBean> callback){
        requestDataByDataService(callback,createDataServiceObservable((ObservableEmitter<DataResult<KNoPowerHeadBean>> emitter) -> {
            // A single timestamp is shared by all three queries so that their ranges line up.
            Date date = new Date();
            //设置socket连接
            if(getSocketConfigByDevice(deviceId)){
                //月功率因数
                List<DataRecord> dateData = getDateRecordData(dataService.getQuantityPower(Lists.newArrayList(deviceId),
                        DateUtils.dateToString(date, "yyyy-MM-dd"), DateUtils.dateToString(date, "yyyy-MM-dd"), 0, 1));
                //日功率因数
                List<DataRecord> dateDataDay = getDateRecordData(dataService.getQuantityPower(Lists.newArrayList(deviceId),
                        DateUtils.dateToString(DateUtils.getDateAgo(date, 1), "yyyy-MM-dd HH:mm"), DateUtils.dateToString(date, "yyyy-MM-dd HH:mm"), 3, 1));
                //基本电费
                Device device = ArchiveUtils.getDevice(deviceId);
                // Stays null unless the device is a Power with a nonzero basic cost standard and
                // the demand query returns at least one valid record. In any other case the null
                // is passed to calculateAdjustCost as it is.
                String basicPrice = null;
                if (device instanceof Power) {
                    Power power = (Power) device;
                    if (power.getBasicCostStandard() != 0) {
                        List<DataDemandData> result = getDemandDateRecordData(dataService.getHisDemand(Lists.newArrayList(deviceId),
                                DateUtils.dateToString(date, "yyyy-MM-dd"),DateUtils.dateToString(date, "yyyy-MM-dd"), 3));
                        if (!KArrayUtils.isEmpty(result)) {
                            // The basic price is the first demand value times getCtPt, formatted
                            // to four places: codeZ "12.5" with ctPt 40 gives 500 to four
                            // decimals.
                            float z = Float.parseFloat(result.get(0).getCodeZ());
                            double bp = z * power.getCtPt();
                            basicPrice = String.format("%.4f", bp);
                        }
                    }
                }
                KNoPowerHeadBean result = new KNoPowerHeadBean();
                // The date-only range for today (mode 0) feeds the month power factor and both
                // cost figures, and only the first flattened record is read.
                if (!KArrayUtils.isEmpty(dateData)) {
                    DataRecord record = dateData.get(0);
                    if (record instanceof DataRecordQuantityPower) {
                        DataRecordQuantityPower rpp = (DataRecordQuantityPower) record;
                        String pf = rpp.getPowerFactor();
                        result.setPowerFactorMonth(pf);
                        String actual = rpp.calculateAdjustCost(basicPrice, rpp.getPowerFactor());
                        result.setAdjustCost(actual);
                        // This is the cost at the 0.85 reference factor. The saving is this cost
                        // minus the cost at the actual factor, which is read back from the bean.
                        String basic = rpp.calculateAdjustCost(basicPrice, BASIC_PF);
                        String standard = result.getAdjustCost();
                        if (RegexUtils.checkNumber(basic) && RegexUtils.checkNumber(standard)) {
                            // Locale.CHINA keeps '.' as the decimal mark, so the string parses
                            // again in setSaveCost. For example, basic 120.00 and actual 95.50
                            // give "24.50". When the actual cost is above the basic cost, the
                            // result is negative and setSaveCost turns it into "0".
                            String diff = String.format(Locale.CHINA, "%.2f", Float.parseFloat(basic) - Float.parseFloat(standard));
                            result.setSaveCost(diff);
                        } else {
                            result.setSaveCost("----");
                        }
                    }
                }
                // The trailing-day range (HH:mm precision, mode 3) supplies only the day power
                // factor and usage. Without it, both stay "----".
                if (!KArrayUtils.isEmpty(dateDataDay)) {
                    DataRecord recordDay = dateDataDay.get(0);
                    if (recordDay instanceof DataRecordQuantityPower) {
                        DataRecordQuantityPower rppDay = (DataRecordQuantityPower) recordDay;
                        String pfDay = rppDay.getPowerFactor();
                        result.setPowerFactorDay(pfDay);
                        result.setUsage(rppDay.getUsage());
                    }
                }
                result.setDeviceId(deviceId);
                // Emitted once after a successful socket setup, followed by completion.
                emitter.onNext(new DataResult<>(result, new ResponseStatus("0", true)));
                emitter.onComplete();
            }
        }));
    }

    /**
     * 获取时间集合
     */
    private List<DataRecord> getDateRecordData(DataDevCollect dataDevCollect) {
        // Collects every record from every device's time map, in the maps' iteration order.
        // Callers take element 0, so that order decides which record is used.
        List<DataRecord> dateRecordData = new ArrayList<>();
        Map<Long, DataTimeCollect> dataMap = dataDevCollect.getDevColl();
        for (Map.Entry<Long, DataTimeCollect> entry : dataMap.entrySet()) {
            DataTimeCollect value = entry.getValue();
            Map<Date, DataRecord> devDate = value.getDataMap();
            for (Map.Entry<Date, DataRecord> dateEntry : devDate.entrySet()) {
                DataRecord data = dateEntry.getValue();
                dateRecordData.add(data);
            }
        }
        return dateRecordData;
    }

    /**
     * 获取需量时间集合
     */
    private List<DataDemandData> getDemandDateRecordData(DataDevCollect dataDevCollect) {
        // Flattens the maps in the same way, but keeps only DataDemandData entries whose
        // isValidData is true. An empty list therefore means no usable demand and no basic price.
        List<DataDemandData> dateRecordData = new ArrayList<>();
        Map<Long, DataTimeCollect> dataMap = dataDevCollect.getDevColl();
        for (Map.Entry<Long, DataTimeCollect> entry : dataMap.entrySet()) {
            DataTimeCollect value = entry.getValue();
            Map<Date, DataRecord> devDate = value.getDataMap();
            for (Map.Entry<Date, DataRecord> dateEntry : devDate.entrySet()) {
                DataRecord entrySetValue = dateEntry.getValue();
                if (entrySetValue instanceof DataDemandData && entrySetValue.isValidData()) {
                    dateRecordData.add((DataDemandData) entrySetValue);
                }
            }
        }
        return dateRecordData;
    }
}
