/*
 * Builds one radar summary for the home page from electricity data fetched over the network,
 * company by company. The map's entries are walked in iteration order. For each company the task
 * connects through a single shared ServiceProxy and runs four data queries plus a seven-day event
 * count. Only the first company whose four queries all return data feeds the result, through
 * dealRadarData. Errors caught in doInBackground are posted to the main thread at once, and the
 * errorReported flag keeps onPostExecute from reporting them a second time.
 */
package com.cydarex.homepage.services;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseTask;
import com.cydarex.homepage.model.normalpage.RadarBean;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.api.ReadTimeOutException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.DataCalculate;
import com.cydarex.uitils.data.DataDevCollectUtils;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirstPageRadarTask extends BaseTask<Void, Void, RadarBean> {

    private String TAG = getClass().getName();

    /**
     * Maps each company id to the ids of its meters, and query reads it in the map's iteration
     * order, so that order decides which company can become the source of the result.
     */
    private final Map<Long, List<Long>> data;
    private TaskResponse responseHandler;
    /**
     * Written on the worker thread in doInBackground and read in onPostExecute, so it holds only
     * once an ErrorResponse has already gone to responseHandler.
     */
    private boolean errorReported;

    public FirstPageRadarTask(Context context, Map<Long, List<Long>> data, TaskResponse responseHandler) {
        super(context);
        this.data = data;
        this.responseHandler = responseHandler;
    }

    @Override
    protected RadarBean doInBackground(Void... params) {
        try {
            return query(data);
        } catch (KSemException e) {
            // Only KSemException is caught here. A ReadTimeOutException becomes a TIMEOUT error
            // and any other KSemException becomes DATAERROR, each posted with a null result.
            if (e instanceof ReadTimeOutException) {
                // The error goes to the main thread here, so onPostExecute does not report this
                // failure again.
                errorReported = true;
                mainThreadRun(responseHandler, null, new ErrorResponse(ErrorResponse.ErrorType.TIMEOUT));
            } else {
                errorReported = true;
                mainThreadRun(responseHandler, null, new ErrorResponse(ErrorResponse.ErrorType.DATAERROR));
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(RadarBean radarBean) {
        super.onPostExecute(radarBean);
        // A null bean with no earlier error, for example when no company answered all four
        // queries, is reported with the plain string "ERROR" rather than an ErrorResponse.
        if (responseHandler != null && !isCancelled() && !errorReported) {
            if (radarBean != null) {
                responseHandler.response(radarBean, null);
            } else {
                responseHandler.response(null, "ERROR");
            }
        }
    }

    /**
     * 查询数据，某个公司的任一项查询失败时，该公司的数据不计入
     *
     * @param data Map(公司id,List<表计id>)
     * @return RadarBean
     */
    public RadarBean query(Map<Long, List<Long>> data) {
        // These are three reference times: now for today's and this month's figures, one month
        // back for the month range and the last demand, and two months back for the earlier
        // demand.
        TimeModel timeModel = new TimeModel(new Date());
        TimeModel monthEndDate = new TimeModel(DateUtils.getDateMonthAgo(1));
        TimeModel twoMonthEndDate = new TimeModel(DateUtils.getDateMonthAgo(2));

        List<DataDevCollect> list = new ArrayList<>();
        ServiceProtocolImpl protocol = new ServiceProtocolImpl();
        ServiceProxy serviceProxy = new ServiceProxy(protocol);
        int eventNumber = 0;

        // The finally block closes the shared proxy on every way out of the loop, including the
        // cancellation returns and exceptions thrown by the unguarded queries.
        try {
        for (Map.Entry<Long, List<Long>> entry : data.entrySet()) {

            // Only this check at the start of each company sets errorType to CANCEL. The later
            // checks just return null between remote calls.
            if (isCancelled()) {
                errorType = ErrorResponse.ErrorType.CANCEL;
                return null;
            }
            Company company = (Company) ArchiveUtils.getArchive(entry.getKey());
            // getCheckInfo prepares the protocol for this company's IP before start connects, and
            // the same proxy and protocol are reused for every company.
            getCheckInfo(mContext.get(), company.getMainIp(), protocol);
            if (serviceProxy.start(user, company.getMainIp(), company
                    .getMainPort())) {
                // A KSemException from either quantity-power query is not caught here, so it ends
                // the whole task in doInBackground instead of skipping only this company.
                DataDevCollect dataLoad = serviceProxy.getQuantityPower(entry.getValue(), timeModel.getYMDDate(), timeModel.getYMDDate(), 1, 1);
                if (isCancelled()) {
                    return null;
                }
                DataDevCollect dataLoad2 = serviceProxy.getQuantityPower(entry.getValue(), monthEndDate.getYMDate(), timeModel.getYMDate(), 0, 1);
                if (isCancelled()) {
                    return null;
                }
                DataDevCollect dataLoadPrev1 = null;
                try {
                    // The two demand queries are guarded on their own, so a failure just leaves
                    // the value null and drops this company at the check below.
                    dataLoadPrev1 = serviceProxy.getHisDemand(entry.getValue(), twoMonthEndDate.getYMDDate(), twoMonthEndDate.getYMDDate(), 2);
                } catch (KSemException e) {
                    e.printStackTrace();
                }
                if(isCancelled()){
                    return null;
                }
                DataDevCollect dataLoad1 = null;
                try {
                    dataLoad1 = serviceProxy.getHisDemand(entry.getValue(), monthEndDate.getYMDDate(), monthEndDate.getYMDDate(), 2);
                } catch (KSemException e) {
                    e.printStackTrace();
                }

                if (isCancelled()) {
                    return null;
                }


                // The count passed on is that of the company whose data dealRadarData reads.
                int companyEventNumber = serviceProxy.getHisEventNumber(entry.getValue(), DateUtils.getDateAgo(7), new Date());

                if (isCancelled()) {
                    return null;
                }

                // The add order fixes the indices dealRadarData reads: 0 is today, 1 is the month
                // range, 2 is the demand from one month back and 3 is the demand from two months
                // back. The list.isEmpty test is true only for the first company to succeed.
                if (dataLoad != null && dataLoad2 != null && dataLoad1 != null && dataLoadPrev1 != null) {
                    if (list.isEmpty()) {
                        eventNumber = companyEventNumber;
                    }
                    list.add(dataLoad);
                    list.add(dataLoad2);
                    list.add(dataLoad1);
                    list.add(dataLoadPrev1);
                } else {
                    Mlog.logd(TAG, (dataLoad1 == null) + "" + (dataLoadPrev1 == null) + (dataLoad == null) + (dataLoad2 == null));
                    Mlog.logd(TAG, "查询失败" + company.getMainIp());
                }
            } else {
                Mlog.logd(TAG, "连接失败" + company.getMainIp());
            }
        }
        } finally {
            serviceProxy.close();
        }
        if (isCancelled()) {
            return null;
        }
        // When no company succeeded the list is empty, and dealRadarData returns null.
        return dealRadarData(list, eventNumber);
    }

    /**
     * 处理雷达数据
     *
     * @param list dataDevCollectList
     * @return RadarBean
     */
    private RadarBean dealRadarData(List<DataDevCollect> list, int eventNumber) {

        if (ArrayUtils.isEmpty(list)) {
            return null;
        }
        List<DataRecord> data1 = DataDevCollectUtils.parseDataList(list.get(0));
        if (ArrayUtils.isEmpty(data1)) {
            return null;
        }
        // Only the first record of today's data is used, and it supplies power1.
        DataRecordQuantityPower dataRecordQuantityPower1 = (DataRecordQuantityPower) data1.get(0);


        List<DataRecord> data2 = DataDevCollectUtils.parseDataList(list.get(1));
        if (ArrayUtils.isEmpty(data2)) {
            return null;
        }

        DataRecordQuantityPower dataRecordQuantityPower2;
        DataRecordQuantityPower dataRecordQuantityPower3;
        // With two records the first is the base usage and the second supplies power2 and the
        // usage figures. Any other count keeps the first and uses an illegalData placeholder as
        // the second, which then feeds power2, usageRatio and usagePGRatio.
        if (data2.size() == 2) {
            dataRecordQuantityPower2 = (DataRecordQuantityPower) data2.get(0);
            dataRecordQuantityPower3 = (DataRecordQuantityPower) data2.get(1);
        } else {
            dataRecordQuantityPower2 = (DataRecordQuantityPower) data2.get(0);
            dataRecordQuantityPower3 = new DataRecordQuantityPower();
            dataRecordQuantityPower3.illegalData();
        }


        String power1 = dataRecordQuantityPower1.getPowerFactor();
        String power2 = dataRecordQuantityPower3.getPowerFactor();

        String usageRatio = DataCalculate.dividData(dataRecordQuantityPower3.getUsage(), dataRecordQuantityPower2.getUsage());

        // usagePGRatio divides the sum of the second record's P and G usage by its total usage.
        String usagePGRatio = DataCalculate.dividData(DataCalculate.addData(dataRecordQuantityPower3.getUsageP(), dataRecordQuantityPower3.getUsageG()),dataRecordQuantityPower3.getUsage());

        // demandRatio stays CALCULATE_ERROR unless both demand lists parse non-empty. In that case
        // it is the codeZ from one month back divided by the codeZ from two months back.
        String demandRatio = DataCalculate.CALCULATE_ERROR;

        DataDemandData dataDemandData1 = null;

        List<DataRecord> demandList1 = DataDevCollectUtils.parseDataList(list.get(2));
        List<DataRecord> demandList2 = DataDevCollectUtils.parseDataList(list.get(3));
        if (!ArrayUtils.isEmpty(demandList1) && !ArrayUtils.isEmpty(demandList2)) {
            dataDemandData1 = (DataDemandData) demandList1.get(0);
            DataDemandData dataDemandData2 = (DataDemandData) demandList2.get(0);
            demandRatio = DataCalculate.dividData(dataDemandData1.getCodeZ(), dataDemandData2.getCodeZ());
        }

        // Each event takes away 0.03. For example, 5 events give 1 − 0.15 = 0.85, formatted below
        // as "0.8500". From 34 events on the value would be negative, so it is clamped to 0.
        double safeRate = 1.0 - (float) eventNumber * 0.03;
        if (safeRate < 0) {
            safeRate = 0;
        }

        // A fixed locale keeps the decimal separator a dot whatever the device locale is.
        String safeRateStr = String.format(Locale.CHINA, "%.4f", safeRate);


        // dataDemandData1 is non-null exactly when demandRatio was computed. Otherwise the literal
        // "EEEEE" stands in the demand-value slot.
        if (dataDemandData1 != null) {
            return new RadarBean(power1, power1, power2, power2, demandRatio, dataDemandData1.getCodeZ(), usageRatio, dataRecordQuantityPower3.getUsage(), safeRateStr, eventNumber + "",usagePGRatio,usagePGRatio);

        } else {
            return new RadarBean(power1, power1, power2, power2, demandRatio, "EEEEE", usageRatio, dataRecordQuantityPower3.getUsage(), safeRateStr, eventNumber + "",usagePGRatio,usagePGRatio);

        }
    }
}
