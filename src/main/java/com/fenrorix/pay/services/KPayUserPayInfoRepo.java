/*
 * Builds the two home-page rows, device card and usage chart, for one device inside KBaseRepo's
 * data-service observable. getRemainInfo only fetches for a Power device: it fetches the newest
 * remaining-balance record, then fetches seven days of usage if getSocketConfig allows it for the
 * company. calculate turns both into the rows. Any other device, or a failed config check, yields
 * an empty list, which is still emitted with a success status before completing.
 */
package com.fenrorix.pay.services;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.fenrorix.pay.model.PayHomeItemBaseModel;
import com.fenrorix.pay.model.PayHomeItemDeviceInfoModel;
import com.fenrorix.pay.model.PayHomeItemPowerInfoModel;
import com.fenrorix.pay.model.PayHomePowerMangerChildItemModel;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.QuantityDataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class KPayUserPayInfoRepo extends KBaseRepo {
    public KPayUserPayInfoRepo(UnPeekLiveData<ApiException> pageExceptionCallback) {
        super(pageExceptionCallback);
    }

    public void getRemainInfo(Long deviceId, DataResult.Result<List<PayHomeItemBaseModel>> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            List<PayHomeItemBaseModel> list = new ArrayList<>();
            // Starts as an empty record so calculate gets a non-null value even when the service
            // returns no entries.
            KPayRemainInfoModel remainInfo = new KPayRemainInfoModel();
            Device device = ArchiveUtils.getDevice(deviceId);
            if (device instanceof Power) {
                List<KPayRemainInfoModel> deviceNewRemainInfo = dataService.getDeviceNewRemainInfo(
                        device.getParentCompany().getId(), Collections.singletonList(deviceId));
                if (!KArrayUtils.isEmpty(deviceNewRemainInfo)) {
                    remainInfo = deviceNewRemainInfo.get(0);
                }
                Date date = new Date();
                // When this check fails the list stays empty even for a Power device.
                if (getSocketConfig(device.getParentCompany().getId())) {
                    // Requests usage from six days before today through today, both as yyyy-MM-dd
                    // strings.
                    DataDevCollect data = dataService.getQuantityPower(Collections.singletonList(device.getId()),
                            DateUtils.getDateAgo(date, 6, "yyyy-MM-dd"),
                            DateUtils.dateToString(date, "yyyy-MM-dd"), 1, 1);
                    list = calculate(data, remainInfo);
                }
            }
            emitter.onNext(new DataResult<>(list, new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }

    private List<PayHomeItemBaseModel> calculate(DataDevCollect collect, KPayRemainInfoModel remainInfo) {
        List<PayHomeItemBaseModel> modelList = new ArrayList<>();
        List<DataRecordQuantity> oldInfoList = QuantityDataHelper.getListAllData(Collections.singletonList(collect));
        PayHomeItemPowerInfoModel powerInfo = new PayHomeItemPowerInfoModel();
        List<PayHomePowerMangerChildItemModel> dayInfo = new ArrayList<>();
        // Despite its name this sums the records' cost values; it becomes the divisor for the
        // fee-based estimate.
        float availableDays = 0;
        float usage = 0;
        int validCount = 0;
        // Every record becomes a chart entry, but only valid records raise validCount, and of
        // those only ones with a numeric cost add to both sums, so the averages below divide by a
        // count that can include records without a numeric cost.
        for (int i = 0; i < oldInfoList.size(); i++) {
            DataRecordQuantity item = oldInfoList.get(i);
            dayInfo.add(new PayHomePowerMangerChildItemModel(item.getUsage(), DateUtils.dateToString(item.getTime(),"MM/dd"), item.getUsage()));
            if (item.isValidData()) {
                ++validCount;
                if (RegexUtils.checkNumber(item.getCost())) {
                    availableDays += Float.parseFloat(item.getCost());
                    usage += Float.parseFloat(item.getUsage());
                }
            }
        }
        powerInfo.setData(dayInfo);
        PayHomeItemDeviceInfoModel infoModel = new PayHomeItemDeviceInfoModel();
        //解析剩余电量,剩余金额
        if (remainInfo != null) {
            infoModel.setRemainPower(StringUtils.formatZero(StringUtils.numberValue(remainInfo.getPayRemainElectronic(), "----")));
            infoModel.setRemainCost(StringUtils.formatZero(StringUtils.numberValue(remainInfo.getPayRemainFee(), "----")));
        }
        // Power-based estimate first: days = remaining power / (usage / validCount), truncated.
        // Example: usage 12 over 3 valid records averages 4, and remaining power 30 gives 7.5,
        // cast to 7. Zero usage gives 0 days.
        if (RegexUtils.checkNumber(infoModel.getRemainPower())) {
            int days = usage > 0 ? (int) (Float.parseFloat(infoModel.getRemainPower()) / (usage / validCount)) : 0;
            powerInfo.setAvailableDays(Math.max(days, 0));
            infoModel.setMeterReadDevice(true);
        } else {
            String remainCost = infoModel.getRemainCost();
            // Fee fallback: fee 50 with a cost sum of 20 over 4 valid records averages 5, giving
            // 10 days.
            if (RegexUtils.checkNumber(remainCost)) {
                int cost = availableDays > 0 ? (int) (Float.parseFloat(remainCost) / (availableDays / validCount)) : 0;
                powerInfo.setAvailableDays(Math.max(cost, 0));
            }
            infoModel.setMeterReadDevice(false);
        }
        // The order is fixed: device card first, usage chart second.
        modelList.add(infoModel);
        modelList.add(powerInfo);
        return modelList;
    }
}
