/*
 * Background task that builds the same two home-page rows, device card then usage chart, by
 * connecting directly to the device's parent company. doInBackground calls query, which opens the
 * connection, reads the last hour of purchase records and seven days of usage, and passes both to
 * calculate. onPostExecute hands the list to the TaskResponse. Connection and read errors are
 * first posted as an ErrorResponse through mainThreadRun. Because the returned list is then null
 * or empty, onPostExecute also reports the same failure with the "ERROR" text unless the task was
 * cancelled.
 */
package com.fenrorix.pay.services;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseTask;
import com.fenrorix.pay.model.PayHomeItemBaseModel;
import com.fenrorix.pay.model.PayHomeItemDeviceInfoModel;
import com.fenrorix.pay.model.PayHomeItemPowerInfoModel;
import com.fenrorix.pay.model.PayHomePowerMangerChildItemModel;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.api.ReadTimeOutException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeWaterGasWarmBase;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.QuantityDataHelper;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaymentPayHomeTask extends BaseTask<Void, Void, List<PayHomeItemBaseModel>> {

    private String TAG = this.getClass().getName();
    private TaskResponse response;
    private final Long deviceId;

    PaymentPayHomeTask(Context mContext, Long deviceId, TaskResponse response) {
        super(mContext);
        this.deviceId = deviceId;
        this.response = response;
    }

    @Override
    protected List<PayHomeItemBaseModel> doInBackground(Void... voids) {
        // Only KSemException is caught: ReadTimeOutException maps to TIMEOUT, any other to
        // DATAERROR, and the null result still reaches onPostExecute.
        try {
            return query(deviceId);
        } catch (KSemException e) {
            e.printStackTrace();
            if (e instanceof ReadTimeOutException) {
                mainThreadRun(response, null, new ErrorResponse(ErrorResponse.ErrorType.TIMEOUT));
            } else {
                mainThreadRun(response, null, new ErrorResponse(ErrorResponse.ErrorType.DATAERROR));
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<PayHomeItemBaseModel> payHomePowerMangerModels) {
        super.onPostExecute(payHomePowerMangerModels);
        // A non-empty list goes out with a null error text; a null or empty list gets "ERROR", so
        // a missing device or company and a failed connection all end here as errors.
        if (response != null && !isCancelled()) {
            if (!ArrayUtils.isEmpty(payHomePowerMangerModels)) {
                response.response(payHomePowerMangerModels, null);
            } else {
                response.response(payHomePowerMangerModels, "ERROR");
            }
        }
    }

    public List<PayHomeItemBaseModel> query(Long deviceId) {
        List<PayHomeItemBaseModel> modelList = new ArrayList<>();
        // A fresh protocol and proxy are built on each call and stored in dataService, which the
        // finally block closes.
        ServiceProtocolImpl protocol = new ServiceProtocolImpl();
        dataService = new ServiceProxy(protocol);
        Device device = ArchiveUtils.getDevice(deviceId);
        // With no device or parent company there is no address to connect to; null is returned
        // without an ErrorResponse, so only onPostExecute's "ERROR" is reported.
        if (device == null) return null;
        Company parentCompany = device.getParentCompany();
        if (parentCompany == null) return null;
        // Runs before start, with the company's main IP and the same protocol object the proxy
        // wraps.
        getCheckInfo(mContext.get(), parentCompany.getMainIp(), protocol);
        try {
            // On a false start, modelList stays empty and CONNECTERROR is posted.
            if (((ServiceProxy) dataService).start(user, parentCompany.getMainIp(), parentCompany.getMainPort())) {
                TimeModel now = new TimeModel(new Date());
                TimeModel hourAgo = new TimeModel(DateUtils.getDateHourAgo(1));
                TimeModel timeModel = new TimeModel(DateUtils.getDateAgo(6));
                // Purchase records use minute-precision bounds from one hour ago to now; the usage
                // read uses day-precision bounds from six days ago to today.
                DataDevCollect buyElectricityInfo = dataService.getBuyElectricityInfo(Collections.singletonList(device.getId()), hourAgo.getYMDHMDate(), now.getYMDHMDate(), 0);
                DataDevCollect quantityPower = dataService.getQuantityPower(Collections.singletonList(device.getId()), timeModel.getYMDDate(), now.getYMDDate(), 1, 1);
                modelList = calculate(quantityPower, buyElectricityInfo);
            } else {
                Mlog.logd(TAG, "连接失败" + parentCompany.getMainIp());
                if (response != null) {
                    mainThreadRun(response, null, new ErrorResponse(ErrorResponse.ErrorType.CONNECTERROR));
                }
            }
        } finally {
            // Runs after both branches and when a read throws, so the connection is closed whether
            // or not start succeeded.
            dataService.close();
        }
        return modelList;
    }

    /**
     * Uses the same usage loop and days estimate as KPayUserPayInfoRepo.calculate. Remaining power
     * and fee instead come from the last suitable purchase records, and the card also gets a
     * device type label.
     */
    private List<PayHomeItemBaseModel> calculate(DataDevCollect collect, DataDevCollect buyInfo) {
        List<PayHomeItemBaseModel> modelList = new ArrayList<>();
        List<DataRecordQuantity> oldInfoList = QuantityDataHelper.getListAllData(Collections.singletonList(collect));
        PayHomeItemPowerInfoModel powerInfo = new PayHomeItemPowerInfoModel();
        List<PayHomePowerMangerChildItemModel> dayInfo = new ArrayList<>();
        float availableDays = 0;
        float usage = 0;
        int validCount = 0;
        for (int i = 0; i < oldInfoList.size(); i++) {
            DataRecordQuantity item = oldInfoList.get(i);
            dayInfo.add(new PayHomePowerMangerChildItemModel(item.getUsage(), DateUtils.dateToString(item.getTime(), "MM/dd"), item.getUsage()));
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
        // Both scans below walk this list from the end, so the last suitable record wins.
        List<DataRecordCode> oldCodeBuyInfoList = QuantityDataHelper.getListAllCodeData(Collections.singletonList(buyInfo));
        if (!ArrayUtils.isEmpty(oldCodeBuyInfoList)) {
            for (int i = oldCodeBuyInfoList.size() - 1; i >= 0; i--) {
                DataRecordCode item = oldCodeBuyInfoList.get(i);
                // Stops at the last power record with a numeric restElectMP. Remaining power is
                // set only when that record's device is a power meter, as restElectMP minus
                // overElectMP when the latter is numeric; e.g. 120.5 and 0.5 give 120.0, formatted
                // to two decimals before formatZero. The loop breaks even when the type check
                // fails.
                if (item != null && item instanceof DataRecordCodePower) {
                    DataRecordCodePower code = (DataRecordCodePower) item;
                    String restElectMP = code.getRestElectMP();
                    if (RegexUtils.checkNumber(restElectMP)) {
                        if (item.getDevice().getDevType() == Device.dev_type.t_power) {
                            double electricity = Float.parseFloat(restElectMP);
                            double resultV = RegexUtils.checkNumber(code.getOverElectMP()) ? electricity - Float.parseFloat(code.getOverElectMP()) * 1.0f : electricity;
                            infoModel.setRemainPower(StringUtils.formatZero(String.format(Locale.CHINA, "%.2f", resultV)));
                        }
                        break;
                    }
                }
            }
            // Second scan: takes the last DataRecordCodePower or DataRecordCodeWaterGasWarmBase
            // record whose restElect is numeric; other record kinds keep the empty string.
            for (int i = oldCodeBuyInfoList.size() - 1; i >= 0; i--) {
                DataRecordCode item = oldCodeBuyInfoList.get(i);
                String restElect = "";
                if (item instanceof DataRecordCodePower) {
                    restElect = ((DataRecordCodePower) item).getRestElect();
                } else if (item instanceof DataRecordCodeWaterGasWarmBase) {
                    restElect = ((DataRecordCodeWaterGasWarmBase) item).getRestElect();
                }
                if (RegexUtils.checkNumber(restElect)) {
                    Device device = item.getDevice();
                    boolean shouldGetCurrency = false;
                    // Only a Power device with chargeStd 0 has its remaining value converted to
                    // money via getRemainFeeByRemainElectronic; other chargeStd values and
                    // non-Power devices use restElect as the fee directly, so the cast below is
                    // only reached for a Power.
                    if (device instanceof Power) {
                        Power power = (Power) device;
                        int chargeStd = power.getChargeStd();
                        if (chargeStd != 0) {
                            shouldGetCurrency = false;
                        } else {
                            shouldGetCurrency = true;
                        }
                    }
                    if (shouldGetCurrency) {
                        infoModel.setRemainCost(StringUtils.formatZero(getRemainFeeByRemainElectronic(restElect, (Power) device)));
                    } else {
                        infoModel.setRemainCost(StringUtils.formatZero(restElect));
                    }
                    break;
                }
            }
        }
        // Power-based estimate: usage 12 over 3 valid records and 30 remaining gives 30 / 4 = 7.5,
        // truncated to 7 days and floored at 0.
        if (RegexUtils.checkNumber(infoModel.getRemainPower())) {
            powerInfo.setAvailableDays(Math.max(usage > 0 ? (int) (Float.parseFloat(infoModel.getRemainPower()) / (usage / validCount)) : 0, 0));
            infoModel.setMeterReadDevice(true);
        } else {
            // Without a numeric remaining power, the fee over average cost is used, and
            // meterReadDevice is false even when no fee was found.
            String remainCost = infoModel.getRemainCost();
            if (RegexUtils.checkNumber(remainCost)) {
                powerInfo.setAvailableDays(Math.max(availableDays > 0 ? (int) (Float.parseFloat(remainCost) / (availableDays / validCount)) : 0, 0));
            }
            infoModel.setMeterReadDevice(false);
        }
        String deviceTypeName;
        // The label comes from a fresh lookup by the deviceId field; if the device is not found,
        // devType keeps the constructor's "--".
        Device device = ArchiveUtils.getDevice(deviceId);
        if (device != null) {
            // Each listed meter type maps to a Chinese label; any other type gets "---".
            switch (device.getDevType()) {
                default:
                    deviceTypeName = "---";
                    break;
                case t_water:
                    deviceTypeName = "水表";
                    break;
                case t_power:
                    deviceTypeName = "电表";
                    break;
                case t_warm:
                    deviceTypeName = "热表";
                    break;
                case t_gas:
                    deviceTypeName = "气表";
                    break;
                case t_solid:
                    deviceTypeName = "固表";
                    break;
            }
            infoModel.setDevType(deviceTypeName);
        }
        modelList.add(infoModel);
        modelList.add(powerInfo);
        return modelList;
    }

    /**
     * 用剩余度数乘以单价来测算余额
     *
     * @param restElect 剩余度数
     * @param power     获取单价
     * @return 电费余额
     */
    private String getRemainFeeByRemainElectronic(String restElect, Power power) {
        // Example: 100 remaining units at rate 0.5 gives "50.00"; if either value is not numeric,
        // restElect is returned unchanged.
        if (RegexUtils.checkNumber(restElect) && RegexUtils.checkNumber(power.getRateKW())) {
            float elect = Float.parseFloat(restElect);
            float rate = Float.parseFloat(power.getRateKW());
            float money = elect * rate;
            return String.format(Locale.CHINA, "%.2f", money);
        }
        return restElect;
    }
}
